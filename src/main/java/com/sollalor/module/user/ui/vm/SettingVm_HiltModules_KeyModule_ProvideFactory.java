/*
 * Gives Dagger the SettingVm key string: get delegates to the static provide, which reads
 * KeyModule.provide and throws on null, while create returns one shared instance.
 */
package com.sollalor.module.user.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingVm_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingVm_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SettingVm_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built lazily, the first time create loads this holder class.
   */
  private static final class InstanceHolder {
    private static final SettingVm_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingVm_HiltModules_KeyModule_ProvideFactory();
  }
}
