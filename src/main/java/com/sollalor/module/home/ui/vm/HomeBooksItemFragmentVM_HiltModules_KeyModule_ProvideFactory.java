/*
 * Makes the HomeBooksItemFragmentVM key string available as a Factory<String>. Both get() and the
 * static provide() delegate to KeyModule.provide(), and checkNotNullFromProvides throws on a null
 * result.
 */
package com.sollalor.module.home.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeBooksItemFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeBooksItemFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeBooksItemFragmentVM_HiltModules.KeyModule.provide());
  }

  /**
   * This holder defers creating the single shared factory until create() first reads INSTANCE, and
   * it relies on class initialization for one-time construction.
   */
  private static final class InstanceHolder {
    private static final HomeBooksItemFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeBooksItemFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
