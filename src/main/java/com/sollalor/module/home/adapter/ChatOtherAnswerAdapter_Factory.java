/*
 * Dagger Factory for ChatOtherAnswerAdapter: newInstance() calls the no-argument constructor,
 * get() returns that fresh object on each call, and create() returns one shared factory held in
 * InstanceHolder.
 */
package com.sollalor.module.home.adapter;

import dagger.internal.Factory;

public final class ChatOtherAnswerAdapter_Factory implements Factory<ChatOtherAnswerAdapter> {
  @Override
  public ChatOtherAnswerAdapter get() {
    return newInstance();
  }

  public static ChatOtherAnswerAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatOtherAnswerAdapter newInstance() {
    return new ChatOtherAnswerAdapter();
  }

  private static final class InstanceHolder {
    private static final ChatOtherAnswerAdapter_Factory INSTANCE = new ChatOtherAnswerAdapter_Factory();
  }
}
