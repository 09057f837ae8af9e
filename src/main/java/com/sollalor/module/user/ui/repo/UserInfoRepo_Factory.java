/*
 * Supplies UserInfoRepo objects to Dagger. get() constructs one, then sets its mApi field through
 * UserInfoRepo_MembersInjector.injectMApi, using a value taken from the held provider.
 */
package com.sollalor.module.user.ui.repo;

import com.sollalor.module.home.net.UserApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoRepo_Factory implements Factory<UserInfoRepo> {
  private final Provider<UserApiService> mApiProvider;

  public UserInfoRepo_Factory(Provider<UserApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  /**
   * Each call creates a new repo and asks the provider again; construction must come before the
   * field write.
   */
  @Override
  public UserInfoRepo get() {
    UserInfoRepo instance = newInstance();
    UserInfoRepo_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static UserInfoRepo_Factory create(Provider<UserApiService> mApiProvider) {
    return new UserInfoRepo_Factory(mApiProvider);
  }

  public static UserInfoRepo newInstance() {
    return new UserInfoRepo();
  }
}
