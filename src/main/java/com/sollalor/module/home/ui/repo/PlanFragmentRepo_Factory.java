/*
 * Builds PlanFragmentRepo objects for Dagger: get constructs a new repo with the no-argument
 * constructor, then fills its mApi field from the HomeApiService provider through the members
 * injector.
 */
package com.sollalor.module.home.ui.repo;

import com.sollalor.module.home.net.HomeApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanFragmentRepo_Factory implements Factory<PlanFragmentRepo> {
  private final Provider<HomeApiService> mApiProvider;

  public PlanFragmentRepo_Factory(Provider<HomeApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public PlanFragmentRepo get() {
    PlanFragmentRepo instance = newInstance();
    // Must run after construction, because newInstance leaves mApi unset until this call.
    PlanFragmentRepo_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static PlanFragmentRepo_Factory create(Provider<HomeApiService> mApiProvider) {
    return new PlanFragmentRepo_Factory(mApiProvider);
  }

  public static PlanFragmentRepo newInstance() {
    return new PlanFragmentRepo();
  }
}
