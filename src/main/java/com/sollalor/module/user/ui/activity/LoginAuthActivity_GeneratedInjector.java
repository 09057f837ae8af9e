/*
 * Declares one method, injectLoginAuthActivity, that takes a LoginAuthActivity and returns
 * nothing.
 */
package com.sollalor.module.user.ui.activity;

public interface LoginAuthActivity_GeneratedInjector {
  void injectLoginAuthActivity(LoginAuthActivity loginAuthActivity);
}
