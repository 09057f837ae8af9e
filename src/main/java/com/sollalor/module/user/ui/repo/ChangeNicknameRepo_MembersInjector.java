/*
 * Fills the mApi field of a ChangeNicknameRepo that already exists. On each call, injectMembers
 * takes a UserApiService from the provider and hands it to the static injectMApi, which
 * ChangeNicknameRepo_Factory also calls directly.
 */
package com.sollalor.module.user.ui.repo;

import com.sollalor.module.home.net.UserApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeNicknameRepo_MembersInjector implements MembersInjector<ChangeNicknameRepo> {
  private final Provider<UserApiService> mApiProvider;

  public ChangeNicknameRepo_MembersInjector(Provider<UserApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<ChangeNicknameRepo> create(
      Provider<UserApiService> mApiProvider) {
    return new ChangeNicknameRepo_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(ChangeNicknameRepo instance) {
    injectMApi(instance, mApiProvider.get());
  }

  /**
   * Assigns the field directly, so a null mApi is stored unchanged; a null instance throws
   * NullPointerException.
   */
  public static void injectMApi(ChangeNicknameRepo instance, UserApiService mApi) {
    instance.mApi = mApi;
  }
}
