/*
 * Registers PlanFragmentVM with Hilt's view-model support. BindsModule places the injected
 * instance into a ViewModel map, and KeyModule places the matching class-name string into the key
 * set.
 */
package com.sollalor.module.home.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlanFragmentVM_HiltModules {
  private PlanFragmentVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key in step with the KeyModule.provide() string, since both identify the same
     * class and a mismatch splits the two registrations.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalor.module.home.ui.vm.PlanFragmentVM")
    public abstract ViewModel binds(PlanFragmentVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalor.module.home.ui.vm.PlanFragmentVM";
    }
  }
}
