/*
 * Fills the mApi field of a PlanFragmentRepo for Dagger: injectMembers takes a HomeApiService from
 * the provider and hands it to the static setter, which the matching factory also calls.
 */
package com.sollalor.module.home.ui.repo;

import com.sollalor.module.home.net.HomeApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanFragmentRepo_MembersInjector implements MembersInjector<PlanFragmentRepo> {
  private final Provider<HomeApiService> mApiProvider;

  public PlanFragmentRepo_MembersInjector(Provider<HomeApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<PlanFragmentRepo> create(Provider<HomeApiService> mApiProvider) {
    return new PlanFragmentRepo_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(PlanFragmentRepo instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(PlanFragmentRepo instance, HomeApiService mApi) {
    // Plain field write, so mApi must stay visible to this package.
    instance.mApi = mApi;
  }
}
