/*
 * Serves the HomeFragmentVM key as a Factory<String>. get() and the static provide() both return
 * KeyModule.provide(), and checkNotNullFromProvides guards that result against null.
 */
package com.sollalor.module.home.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeFragmentVM_HiltModules.KeyModule.provide());
  }

  /**
   * This holder delays construction of the one shared factory until create() first needs it, and
   * the JVM makes that initialization happen exactly once.
   */
  private static final class InstanceHolder {
    private static final HomeFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
