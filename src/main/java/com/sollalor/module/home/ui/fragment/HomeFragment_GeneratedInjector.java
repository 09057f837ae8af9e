/*
 * Declares one method that receives a HomeFragment for member injection.
 */
package com.sollalor.module.home.ui.fragment;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
