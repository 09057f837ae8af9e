/*
 * Declares one method, injectAboutUsActivity, that takes an AboutUsActivity and returns nothing.
 */
package com.sollalor.module.user.ui.activity;

public interface AboutUsActivity_GeneratedInjector {
  void injectAboutUsActivity(AboutUsActivity aboutUsActivity);
}
