/*
 * Declares one method, injectLoginVerificationFragment, that takes a LoginVerificationFragment and
 * returns nothing.
 */
package com.sollalor.module.user.ui.fragment;

public interface LoginVerificationFragment_GeneratedInjector {
  void injectLoginVerificationFragment(LoginVerificationFragment loginVerificationFragment);
}
