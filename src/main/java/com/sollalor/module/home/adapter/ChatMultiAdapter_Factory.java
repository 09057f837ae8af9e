/*
 * Makes ChatMultiAdapter instances with its no-argument constructor; get() and newInstance() never
 * reuse an adapter, but create() always returns the same factory from InstanceHolder.
 */
package com.sollalor.module.home.adapter;

import dagger.internal.Factory;

public final class ChatMultiAdapter_Factory implements Factory<ChatMultiAdapter> {
  @Override
  public ChatMultiAdapter get() {
    return newInstance();
  }

  public static ChatMultiAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatMultiAdapter newInstance() {
    return new ChatMultiAdapter();
  }

  private static final class InstanceHolder {
    private static final ChatMultiAdapter_Factory INSTANCE = new ChatMultiAdapter_Factory();
  }
}
