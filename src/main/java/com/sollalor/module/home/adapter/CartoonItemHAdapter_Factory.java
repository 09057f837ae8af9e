/*
 * Builds CartoonItemHAdapter objects through Dagger's Factory interface; each get() yields a new
 * adapter, while the factory itself is one instance, created when create() first loads
 * InstanceHolder.
 */
package com.sollalor.module.home.adapter;

import dagger.internal.Factory;

public final class CartoonItemHAdapter_Factory implements Factory<CartoonItemHAdapter> {
  @Override
  public CartoonItemHAdapter get() {
    return newInstance();
  }

  public static CartoonItemHAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CartoonItemHAdapter newInstance() {
    return new CartoonItemHAdapter();
  }

  private static final class InstanceHolder {
    private static final CartoonItemHAdapter_Factory INSTANCE = new CartoonItemHAdapter_Factory();
  }
}
