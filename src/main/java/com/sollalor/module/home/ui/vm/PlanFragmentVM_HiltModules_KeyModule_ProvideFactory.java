/*
 * Offers the PlanFragmentVM key as a Factory<String>. Both get() and the static provide() return
 * KeyModule.provide(), and checkNotNullFromProvides throws if that method returns null.
 */
package com.sollalor.module.home.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlanFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PlanFragmentVM_HiltModules.KeyModule.provide());
  }

  /**
   * This holder builds the single shared factory lazily when create() first reads INSTANCE, and
   * class initialization ensures it is created once.
   */
  private static final class InstanceHolder {
    private static final PlanFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlanFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
