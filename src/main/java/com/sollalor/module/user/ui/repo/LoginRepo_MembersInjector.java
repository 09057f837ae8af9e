/*
 * Fills the mApi field of an existing LoginRepo. On each call, injectMembers takes a
 * UserApiService from the provider and passes it to the static injectMApi, which LoginRepo_Factory
 * also calls.
 */
package com.sollalor.module.user.ui.repo;

import com.sollalor.module.home.net.UserApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginRepo_MembersInjector implements MembersInjector<LoginRepo> {
  private final Provider<UserApiService> mApiProvider;

  public LoginRepo_MembersInjector(Provider<UserApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<LoginRepo> create(Provider<UserApiService> mApiProvider) {
    return new LoginRepo_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(LoginRepo instance) {
    injectMApi(instance, mApiProvider.get());
  }

  /**
   * Assigns the field directly, so a null mApi is stored unchanged; a null instance throws
   * NullPointerException.
   */
  public static void injectMApi(LoginRepo instance, UserApiService mApi) {
    instance.mApi = mApi;
  }
}
