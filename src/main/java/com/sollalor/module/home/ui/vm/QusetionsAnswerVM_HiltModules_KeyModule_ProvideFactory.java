package com.sollalor.module.home.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QusetionsAnswerVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QusetionsAnswerVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException if the module method returns null, so the key set never receives a
   * null entry.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(QusetionsAnswerVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final QusetionsAnswerVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new QusetionsAnswerVM_HiltModules_KeyModule_ProvideFactory();
  }
}
