/*
 * Hands MeVm's key string to Dagger: create returns one shared instance, and get or the static
 * provide read KeyModule.provide, throwing if it gave null.
 */
package com.sollalor.module.user.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeVm_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MeVm_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MeVm_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class defers building INSTANCE until create first runs.
   */
  private static final class InstanceHolder {
    private static final MeVm_HiltModules_KeyModule_ProvideFactory INSTANCE = new MeVm_HiltModules_KeyModule_ProvideFactory();
  }
}
