/*
 * Declares the method that injects dependencies into a SplashActivity.
 */
package com.sollalor.module.home.ui.activity;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
