/*
 * Declares the method that injects dependencies into a CartoonActivity.
 */
package com.sollalor.module.home.ui.activity;

public interface CartoonActivity_GeneratedInjector {
  void injectCartoonActivity(CartoonActivity cartoonActivity);
}
