/*
 * Declares one method, injectMeFragment, that takes a MeFragment and returns nothing.
 */
package com.sollalor.module.user.ui.fragment;

public interface MeFragment_GeneratedInjector {
  void injectMeFragment(MeFragment meFragment);
}
