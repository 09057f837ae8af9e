/*
 * Presents the CartoonInfoVM key from KeyModule.provide() as a Factory<String>. Both get() and the
 * static provide() return it, and checkNotNullFromProvides rejects a null result with an
 * exception.
 */
package com.sollalor.module.home.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartoonInfoVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CartoonInfoVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CartoonInfoVM_HiltModules.KeyModule.provide());
  }

  /**
   * This holder creates the single shared factory lazily when create() first touches INSTANCE, and
   * class initialization guarantees it is built only once.
   */
  private static final class InstanceHolder {
    private static final CartoonInfoVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CartoonInfoVM_HiltModules_KeyModule_ProvideFactory();
  }
}
