/*
 * Builds BookDetailRepo objects for Dagger: get constructs a new repo with the no-argument
 * constructor, then fills its mApi field from the HomeApiService provider through the members
 * injector.
 */
package com.sollalor.module.home.ui.repo;

import com.sollalor.module.home.net.HomeApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookDetailRepo_Factory implements Factory<BookDetailRepo> {
  private final Provider<HomeApiService> mApiProvider;

  public BookDetailRepo_Factory(Provider<HomeApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public BookDetailRepo get() {
    BookDetailRepo instance = newInstance();
    // Must run after construction, because newInstance leaves mApi unset until this call.
    BookDetailRepo_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static BookDetailRepo_Factory create(Provider<HomeApiService> mApiProvider) {
    return new BookDetailRepo_Factory(mApiProvider);
  }

  public static BookDetailRepo newInstance() {
    return new BookDetailRepo();
  }
}
