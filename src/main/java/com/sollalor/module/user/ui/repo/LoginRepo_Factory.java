/*
 * Supplies LoginRepo objects to Dagger. get() constructs one, then sets its mApi field through
 * LoginRepo_MembersInjector.injectMApi, using a value taken from the held provider.
 */
package com.sollalor.module.user.ui.repo;

import com.sollalor.module.home.net.UserApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRepo_Factory implements Factory<LoginRepo> {
  private final Provider<UserApiService> mApiProvider;

  public LoginRepo_Factory(Provider<UserApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  /**
   * Each call creates a new repo and asks the provider again; construction must come before the
   * field write.
   */
  @Override
  public LoginRepo get() {
    LoginRepo instance = newInstance();
    LoginRepo_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static LoginRepo_Factory create(Provider<UserApiService> mApiProvider) {
    return new LoginRepo_Factory(mApiProvider);
  }

  public static LoginRepo newInstance() {
    return new LoginRepo();
  }
}
