/*
 * Fills the mApi field of a BookDetailRepo for Dagger: injectMembers takes a HomeApiService from
 * the provider and hands it to the static setter, which the factory also calls.
 */
package com.sollalor.module.home.ui.repo;

import com.sollalor.module.home.net.HomeApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookDetailRepo_MembersInjector implements MembersInjector<BookDetailRepo> {
  private final Provider<HomeApiService> mApiProvider;

  public BookDetailRepo_MembersInjector(Provider<HomeApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<BookDetailRepo> create(Provider<HomeApiService> mApiProvider) {
    return new BookDetailRepo_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(BookDetailRepo instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(BookDetailRepo instance, HomeApiService mApi) {
    // Plain field write, so mApi must stay visible to this package.
    instance.mApi = mApi;
  }
}
