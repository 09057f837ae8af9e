/*
 * Declares one method that takes a WriteOffAccountActivity and returns nothing.
 */
package com.sollalor.module.user.ui.activity;

public interface WriteOffAccountActivity_GeneratedInjector {
  void injectWriteOffAccountActivity(WriteOffAccountActivity writeOffAccountActivity);
}
