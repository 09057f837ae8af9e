/*
 * Registers ChangeNicknameVm with Hilt's view model lookup under its fully qualified class name:
 * BindsModule puts the injected instance into the ViewModel map and KeyModule adds the same name
 * to the key set.
 */
package com.sollalor.module.user.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangeNicknameVm_HiltModules {
  private ChangeNicknameVm_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must stay identical to the string KeyModule.provide returns, so the key set
     * entry names this bound map entry.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalor.module.user.ui.vm.ChangeNicknameVm")
    public abstract ViewModel binds(ChangeNicknameVm vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalor.module.user.ui.vm.ChangeNicknameVm";
    }
  }
}
