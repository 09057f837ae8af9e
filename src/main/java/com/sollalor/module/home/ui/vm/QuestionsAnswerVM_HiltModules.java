/*
 * Registers QuestionsAnswerVM with Hilt's view-model support through two modules. BindsModule adds
 * the injected instance to a ViewModel map under its class name, and KeyModule adds that same name
 * to the key set.
 */
package com.sollalor.module.home.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QuestionsAnswerVM_HiltModules {
  private QuestionsAnswerVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key is the same literal that KeyModule.provide() returns, and the two must change
     * together so the map entry and the key-set entry still match.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalor.module.home.ui.vm.QuestionsAnswerVM")
    public abstract ViewModel binds(QuestionsAnswerVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalor.module.home.ui.vm.QuestionsAnswerVM";
    }
  }
}
