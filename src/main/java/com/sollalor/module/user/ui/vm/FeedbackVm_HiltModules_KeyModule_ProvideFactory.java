/*
 * Exposes FeedbackVm's key string as a Dagger Factory; get delegates to provide, which reads
 * KeyModule.provide and throws if it returned null, and create returns a single lazily built
 * instance.
 */
package com.sollalor.module.user.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackVm_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FeedbackVm_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FeedbackVm_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FeedbackVm_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedbackVm_HiltModules_KeyModule_ProvideFactory();
  }
}
