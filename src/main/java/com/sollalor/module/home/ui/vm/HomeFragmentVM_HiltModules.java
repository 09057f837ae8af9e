/*
 * Registers HomeFragmentVM with Hilt's view-model support. BindsModule contributes the injected
 * instance to a ViewModel map, and KeyModule contributes the identical class-name string to the
 * key set.
 */
package com.sollalor.module.home.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeFragmentVM_HiltModules {
  private HomeFragmentVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key duplicates the string that KeyModule.provide() returns, so the two must be edited
     * together to keep the map and the key set consistent.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalor.module.home.ui.vm.HomeFragmentVM")
    public abstract ViewModel binds(HomeFragmentVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalor.module.home.ui.vm.HomeFragmentVM";
    }
  }
}
