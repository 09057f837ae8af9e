/*
 * Supplies MeRepo objects to Dagger. get() constructs one, then sets its mApi field through
 * MeRepo_MembersInjector.injectMApi, using a value taken from the held provider.
 */
package com.sollalor.module.user.ui.repo;

import com.sollalor.module.home.net.UserApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeRepo_Factory implements Factory<MeRepo> {
  private final Provider<UserApiService> mApiProvider;

  public MeRepo_Factory(Provider<UserApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  /**
   * Each call creates a new repo and asks the provider again; construction must come before the
   * field write.
   */
  @Override
  public MeRepo get() {
    MeRepo instance = newInstance();
    MeRepo_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static MeRepo_Factory create(Provider<UserApiService> mApiProvider) {
    return new MeRepo_Factory(mApiProvider);
  }

  public static MeRepo newInstance() {
    return new MeRepo();
  }
}
