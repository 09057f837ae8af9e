/*
 * Declares the method that injects dependencies into a BookDetailActivity.
 */
package com.sollalor.module.home.ui.activity;

public interface BookDetailActivity_GeneratedInjector {
  void injectBookDetailActivity(BookDetailActivity bookDetailActivity);
}
