/*
 * Declares one method, injectAccountSecurityActivity, that takes an AccountSecurityActivity and
 * returns nothing.
 */
package com.sollalor.module.user.ui.activity;

public interface AccountSecurityActivity_GeneratedInjector {
  void injectAccountSecurityActivity(AccountSecurityActivity accountSecurityActivity);
}
