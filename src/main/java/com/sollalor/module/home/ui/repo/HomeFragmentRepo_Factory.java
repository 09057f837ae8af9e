/*
 * Builds HomeFragmentRepo objects for Dagger: get constructs a new repo with the no-argument
 * constructor, then fills its mApi field from the HomeApiService provider through the members
 * injector.
 */
package com.sollalor.module.home.ui.repo;

import com.sollalor.module.home.net.HomeApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFragmentRepo_Factory implements Factory<HomeFragmentRepo> {
  private final Provider<HomeApiService> mApiProvider;

  public HomeFragmentRepo_Factory(Provider<HomeApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public HomeFragmentRepo get() {
    HomeFragmentRepo instance = newInstance();
    // Must run after construction, because newInstance leaves mApi unset until this call.
    HomeFragmentRepo_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static HomeFragmentRepo_Factory create(Provider<HomeApiService> mApiProvider) {
    return new HomeFragmentRepo_Factory(mApiProvider);
  }

  public static HomeFragmentRepo newInstance() {
    return new HomeFragmentRepo();
  }
}
