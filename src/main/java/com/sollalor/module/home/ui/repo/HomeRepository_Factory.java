/*
 * Builds HomeRepository objects for Dagger: get constructs a new repo with the no-argument
 * constructor, then fills its mApi field from the HomeApiService provider through the members
 * injector.
 */
package com.sollalor.module.home.ui.repo;

import com.sollalor.module.home.net.HomeApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRepository_Factory implements Factory<HomeRepository> {
  private final Provider<HomeApiService> mApiProvider;

  public HomeRepository_Factory(Provider<HomeApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public HomeRepository get() {
    HomeRepository instance = newInstance();
    // Must run after construction, because newInstance leaves mApi unset until this call.
    HomeRepository_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static HomeRepository_Factory create(Provider<HomeApiService> mApiProvider) {
    return new HomeRepository_Factory(mApiProvider);
  }

  public static HomeRepository newInstance() {
    return new HomeRepository();
  }
}
