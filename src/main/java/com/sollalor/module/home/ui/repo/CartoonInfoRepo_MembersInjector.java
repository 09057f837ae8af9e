/*
 * Fills the mApi field of a CartoonInfoRepo for Dagger: injectMembers takes a HomeApiService from
 * the provider and hands it to the static setter, which the matching factory also calls.
 */
package com.sollalor.module.home.ui.repo;

import com.sollalor.module.home.net.HomeApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartoonInfoRepo_MembersInjector implements MembersInjector<CartoonInfoRepo> {
  private final Provider<HomeApiService> mApiProvider;

  public CartoonInfoRepo_MembersInjector(Provider<HomeApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<CartoonInfoRepo> create(Provider<HomeApiService> mApiProvider) {
    return new CartoonInfoRepo_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(CartoonInfoRepo instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(CartoonInfoRepo instance, HomeApiService mApi) {
    // Plain field write, so mApi must stay visible to this package.
    instance.mApi = mApi;
  }
}
