/*
 * Declares the method that injects dependencies into a CartoonAdaptionActivity.
 */
package com.sollalor.module.home.ui.activity;

public interface CartoonAdaptionActivity_GeneratedInjector {
  void injectCartoonAdaptionActivity(CartoonAdaptionActivity cartoonAdaptionActivity);
}
