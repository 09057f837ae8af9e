/*
 * Wraps KeyModule.provide() as a Factory<String> for the ChatVM key. get() calls the static
 * provide(), which throws through checkNotNullFromProvides if the module returns null.
 */
package com.sollalor.module.home.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChatVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChatVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom builds the shared instance lazily on the first create() call, and the JVM
   * guarantees it is built only once.
   */
  private static final class InstanceHolder {
    private static final ChatVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatVM_HiltModules_KeyModule_ProvideFactory();
  }
}
