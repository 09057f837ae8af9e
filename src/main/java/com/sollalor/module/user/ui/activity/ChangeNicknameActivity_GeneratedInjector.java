/*
 * Declares one method, injectChangeNicknameActivity, that takes a ChangeNicknameActivity and
 * returns nothing.
 */
package com.sollalor.module.user.ui.activity;

public interface ChangeNicknameActivity_GeneratedInjector {
  void injectChangeNicknameActivity(ChangeNicknameActivity changeNicknameActivity);
}
