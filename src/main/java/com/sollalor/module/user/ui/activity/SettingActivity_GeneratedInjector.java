/*
 * Declares one method, injectSettingActivity, that takes a SettingActivity and returns nothing.
 */
package com.sollalor.module.user.ui.activity;

public interface SettingActivity_GeneratedInjector {
  void injectSettingActivity(SettingActivity settingActivity);
}
