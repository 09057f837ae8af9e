/*
 * Fills the mApi field of an existing MeRepo. On each call, injectMembers takes a UserApiService
 * from the provider and passes it to the static injectMApi, which MeRepo_Factory also calls.
 */
package com.sollalor.module.user.ui.repo;

import com.sollalor.module.home.net.UserApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeRepo_MembersInjector implements MembersInjector<MeRepo> {
  private final Provider<UserApiService> mApiProvider;

  public MeRepo_MembersInjector(Provider<UserApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<MeRepo> create(Provider<UserApiService> mApiProvider) {
    return new MeRepo_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(MeRepo instance) {
    injectMApi(instance, mApiProvider.get());
  }

  /**
   * Assigns the field directly, so a null mApi is stored unchanged; a null instance throws
   * NullPointerException.
   */
  public static void injectMApi(MeRepo instance, UserApiService mApi) {
    instance.mApi = mApi;
  }
}
