/*
 * Registers ChatVM with Hilt's view-model support. BindsModule puts the injected instance into a
 * ViewModel map keyed by class name, and KeyModule adds that same name to the key set.
 */
package com.sollalor.module.home.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChatVM_HiltModules {
  private ChatVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key has to stay equal to the string from KeyModule.provide(), so the map entry and the
     * key-set entry point to the same class.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalor.module.home.ui.vm.ChatVM")
    public abstract ViewModel binds(ChatVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalor.module.home.ui.vm.ChatVM";
    }
  }
}
