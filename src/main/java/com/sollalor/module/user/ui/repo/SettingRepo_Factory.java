/*
 * Supplies SettingRepo objects to Dagger. get() constructs one, then sets its mApi field through
 * SettingRepo_MembersInjector.injectMApi, using a value taken from the held provider.
 */
package com.sollalor.module.user.ui.repo;

import com.sollalor.module.home.net.UserApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingRepo_Factory implements Factory<SettingRepo> {
  private final Provider<UserApiService> mApiProvider;

  public SettingRepo_Factory(Provider<UserApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  /**
   * Each call creates a new repo and asks the provider again; construction must come before the
   * field write.
   */
  @Override
  public SettingRepo get() {
    SettingRepo instance = newInstance();
    SettingRepo_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static SettingRepo_Factory create(Provider<UserApiService> mApiProvider) {
    return new SettingRepo_Factory(mApiProvider);
  }

  public static SettingRepo newInstance() {
    return new SettingRepo();
  }
}
