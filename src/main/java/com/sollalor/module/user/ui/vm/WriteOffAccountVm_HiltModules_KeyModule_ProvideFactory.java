/*
 * Supplies WriteOffAccountVm's key string to Dagger as a Factory: get and the static provide read
 * KeyModule.provide and throw if it returned null, and create hands out one shared instance.
 */
package com.sollalor.module.user.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WriteOffAccountVm_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WriteOffAccountVm_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WriteOffAccountVm_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class defers building INSTANCE until create first touches it.
   */
  private static final class InstanceHolder {
    private static final WriteOffAccountVm_HiltModules_KeyModule_ProvideFactory INSTANCE = new WriteOffAccountVm_HiltModules_KeyModule_ProvideFactory();
  }
}
