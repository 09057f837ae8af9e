/*
 * Fills the mApi field of an existing UserInfoRepo. On each call, injectMembers takes a
 * UserApiService from the provider and passes it to the static injectMApi, which
 * UserInfoRepo_Factory also calls.
 */
package com.sollalor.module.user.ui.repo;

import com.sollalor.module.home.net.UserApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoRepo_MembersInjector implements MembersInjector<UserInfoRepo> {
  private final Provider<UserApiService> mApiProvider;

  public UserInfoRepo_MembersInjector(Provider<UserApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<UserInfoRepo> create(Provider<UserApiService> mApiProvider) {
    return new UserInfoRepo_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(UserInfoRepo instance) {
    injectMApi(instance, mApiProvider.get());
  }

  /**
   * Assigns the field directly, so a null mApi is stored unchanged; a null instance throws
   * NullPointerException.
   */
  public static void injectMApi(UserInfoRepo instance, UserApiService mApi) {
    instance.mApi = mApi;
  }
}
