/*
 * Exposes KeyModule.provide() as a Factory<String>. Both get() and the static provide() return
 * that key, and checkNotNullFromProvides throws if the module method ever yields null.
 */
package com.sollalor.module.home.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookDetailVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookDetailVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BookDetailVM_HiltModules.KeyModule.provide());
  }

  /**
   * This holder delays building the one shared instance until create() first reads INSTANCE, and
   * Java class initialization makes that first build thread-safe.
   */
  private static final class InstanceHolder {
    private static final BookDetailVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookDetailVM_HiltModules_KeyModule_ProvideFactory();
  }
}
