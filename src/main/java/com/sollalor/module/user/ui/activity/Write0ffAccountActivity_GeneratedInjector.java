package com.sollalor.module.user.ui.activity;

/**
 * Declares the one call that fills this activity's injected fields.
 */
public interface Write0ffAccountActivity_GeneratedInjector {
  void injectWrite0ffAccountActivity(Write0ffAccountActivity write0ffAccountActivity);
}
