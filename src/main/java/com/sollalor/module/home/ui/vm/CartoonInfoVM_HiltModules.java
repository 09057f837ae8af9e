/*
 * Registers CartoonInfoVM with Hilt's view-model support. BindsModule adds the injected instance
 * to a ViewModel map, and KeyModule adds the same class-name string to the key set that
 * accompanies that map.
 */
package com.sollalor.module.home.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CartoonInfoVM_HiltModules {
  private CartoonInfoVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string returned by KeyModule.provide() below, or the map
     * entry and the key-set entry will name different classes.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalor.module.home.ui.vm.CartoonInfoVM")
    public abstract ViewModel binds(CartoonInfoVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalor.module.home.ui.vm.CartoonInfoVM";
    }
  }
}
