/*
 * Supplies HomeBookAdapter objects to Dagger; every get() builds a new adapter via newInstance(),
 * while create() returns one factory instance that the JVM initializes once, on first use.
 */
package com.sollalor.module.home.adapter;

import dagger.internal.Factory;

public final class HomeBookAdapter_Factory implements Factory<HomeBookAdapter> {
  @Override
  public HomeBookAdapter get() {
    return newInstance();
  }

  public static HomeBookAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeBookAdapter newInstance() {
    return new HomeBookAdapter();
  }

  private static final class InstanceHolder {
    private static final HomeBookAdapter_Factory INSTANCE = new HomeBookAdapter_Factory();
  }
}
