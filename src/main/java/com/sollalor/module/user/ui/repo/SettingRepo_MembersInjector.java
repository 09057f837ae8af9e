/*
 * Fills the mApi field of an existing SettingRepo. On each call, injectMembers takes a
 * UserApiService from the provider and passes it to the static injectMApi, which
 * SettingRepo_Factory also calls.
 */
package com.sollalor.module.user.ui.repo;

import com.sollalor.module.home.net.UserApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingRepo_MembersInjector implements MembersInjector<SettingRepo> {
  private final Provider<UserApiService> mApiProvider;

  public SettingRepo_MembersInjector(Provider<UserApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<SettingRepo> create(Provider<UserApiService> mApiProvider) {
    return new SettingRepo_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(SettingRepo instance) {
    injectMApi(instance, mApiProvider.get());
  }

  /**
   * Assigns the field directly, so a null mApi is stored unchanged; a null instance throws
   * NullPointerException.
   */
  public static void injectMApi(SettingRepo instance, UserApiService mApi) {
    instance.mApi = mApi;
  }
}
