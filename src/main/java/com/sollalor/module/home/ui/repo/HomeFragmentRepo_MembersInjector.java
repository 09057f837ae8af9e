/*
 * Fills the mApi field of a HomeFragmentRepo for Dagger: injectMembers takes a HomeApiService from
 * the provider and hands it to the static setter, which the matching factory also calls.
 */
package com.sollalor.module.home.ui.repo;

import com.sollalor.module.home.net.HomeApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragmentRepo_MembersInjector implements MembersInjector<HomeFragmentRepo> {
  private final Provider<HomeApiService> mApiProvider;

  public HomeFragmentRepo_MembersInjector(Provider<HomeApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<HomeFragmentRepo> create(Provider<HomeApiService> mApiProvider) {
    return new HomeFragmentRepo_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(HomeFragmentRepo instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(HomeFragmentRepo instance, HomeApiService mApi) {
    // Plain field write, so mApi must stay visible to this package.
    instance.mApi = mApi;
  }
}
