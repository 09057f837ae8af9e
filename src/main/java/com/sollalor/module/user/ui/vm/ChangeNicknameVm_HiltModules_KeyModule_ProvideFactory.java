/*
 * Supplies the ChangeNicknameVm key string to Dagger as a Factory: get and the static provide both
 * read KeyModule.provide and throw if it returned null, and create hands out one shared instance.
 */
package com.sollalor.module.user.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeNicknameVm_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangeNicknameVm_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChangeNicknameVm_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class defers building INSTANCE until create first touches it, relying on the JVM's
   * class-initialisation guarantee.
   */
  private static final class InstanceHolder {
    private static final ChangeNicknameVm_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeNicknameVm_HiltModules_KeyModule_ProvideFactory();
  }
}
