/*
 * Lets Dagger build BookDetailStudyListAdapter with no dependencies: get() delegates to
 * newInstance(), which makes a new adapter every time, and create() hands back one factory shared
 * across all calls.
 */
package com.sollalor.module.home.adapter;

import dagger.internal.Factory;

public final class BookDetailStudyListAdapter_Factory implements Factory<BookDetailStudyListAdapter> {
  @Override
  public BookDetailStudyListAdapter get() {
    return newInstance();
  }

  public static BookDetailStudyListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookDetailStudyListAdapter newInstance() {
    return new BookDetailStudyListAdapter();
  }

  private static final class InstanceHolder {
    private static final BookDetailStudyListAdapter_Factory INSTANCE = new BookDetailStudyListAdapter_Factory();
  }
}
