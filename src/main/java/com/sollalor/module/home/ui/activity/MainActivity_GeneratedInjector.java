/*
 * Declares the method that injects dependencies into a MainActivity.
 */
package com.sollalor.module.home.ui.activity;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
