/*
 * Registers LoginVM with Hilt's view model lookup, binding the injected instance into the
 * ViewModel map and adding its qualified class name to the key set.
 */
package com.sollalor.module.user.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginVM_HiltModules {
  private LoginVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and the string from KeyModule.provide must match exactly, including the capital
     * VM, so the key set names this entry.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalor.module.user.ui.vm.LoginVM")
    public abstract ViewModel binds(LoginVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalor.module.user.ui.vm.LoginVM";
    }
  }
}
