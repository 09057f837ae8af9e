/*
 * Supplies ChangeNicknameRepo objects to Dagger. get() builds one with the no-argument
 * constructor, then fills its mApi field through ChangeNicknameRepo_MembersInjector.injectMApi,
 * using a value taken from the held provider.
 */
package com.sollalor.module.user.ui.repo;

import com.sollalor.module.home.net.UserApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeNicknameRepo_Factory implements Factory<ChangeNicknameRepo> {
  private final Provider<UserApiService> mApiProvider;

  public ChangeNicknameRepo_Factory(Provider<UserApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  /**
   * Each call creates a new repo and asks the provider again; the object must exist before its
   * field is set.
   */
  @Override
  public ChangeNicknameRepo get() {
    ChangeNicknameRepo instance = newInstance();
    ChangeNicknameRepo_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static ChangeNicknameRepo_Factory create(Provider<UserApiService> mApiProvider) {
    return new ChangeNicknameRepo_Factory(mApiProvider);
  }

  public static ChangeNicknameRepo newInstance() {
    return new ChangeNicknameRepo();
  }
}
