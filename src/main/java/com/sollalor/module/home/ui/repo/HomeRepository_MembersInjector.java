/*
 * Fills the mApi field of a HomeRepository for Dagger: injectMembers takes a HomeApiService from
 * the provider and hands it to the static setter, which the factory also calls.
 */
package com.sollalor.module.home.ui.repo;

import com.sollalor.module.home.net.HomeApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeRepository_MembersInjector implements MembersInjector<HomeRepository> {
  private final Provider<HomeApiService> mApiProvider;

  public HomeRepository_MembersInjector(Provider<HomeApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<HomeRepository> create(Provider<HomeApiService> mApiProvider) {
    return new HomeRepository_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(HomeRepository instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(HomeRepository instance, HomeApiService mApi) {
    // Plain field write, so mApi must stay visible to this package.
    instance.mApi = mApi;
  }
}
