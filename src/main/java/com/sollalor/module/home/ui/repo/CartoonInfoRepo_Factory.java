/*
 * Builds CartoonInfoRepo objects for Dagger: get constructs a new repo with the no-argument
 * constructor, then fills its mApi field from the HomeApiService provider through the members
 * injector.
 */
package com.sollalor.module.home.ui.repo;

import com.sollalor.module.home.net.HomeApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartoonInfoRepo_Factory implements Factory<CartoonInfoRepo> {
  private final Provider<HomeApiService> mApiProvider;

  public CartoonInfoRepo_Factory(Provider<HomeApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public CartoonInfoRepo get() {
    CartoonInfoRepo instance = newInstance();
    // Must run after construction, because newInstance leaves mApi unset until this call.
    CartoonInfoRepo_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static CartoonInfoRepo_Factory create(Provider<HomeApiService> mApiProvider) {
    return new CartoonInfoRepo_Factory(mApiProvider);
  }

  public static CartoonInfoRepo newInstance() {
    return new CartoonInfoRepo();
  }
}
