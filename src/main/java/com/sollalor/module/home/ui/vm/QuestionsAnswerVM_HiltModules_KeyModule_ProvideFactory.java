/*
 * Supplies a String from QuestionsAnswerVM_HiltModules.KeyModule.provide(), with Preconditions
 * throwing if that value is null. get() and the static provide() give the same result, and
 * create() always returns one shared factory.
 */
package com.sollalor.module.home.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionsAnswerVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuestionsAnswerVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(QuestionsAnswerVM_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE, so the factory is
   * built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final QuestionsAnswerVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuestionsAnswerVM_HiltModules_KeyModule_ProvideFactory();
  }
}
