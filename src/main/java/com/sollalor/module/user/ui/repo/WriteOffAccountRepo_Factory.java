/*
 * Supplies WriteOffAccountRepo objects to Dagger. get() builds one with the no-argument
 * constructor, then sets its mApi field through WriteOffAccountRepo_MembersInjector.injectMApi,
 * using a value taken from the held provider.
 */
package com.sollalor.module.user.ui.repo;

import com.sollalor.module.home.net.UserApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WriteOffAccountRepo_Factory implements Factory<WriteOffAccountRepo> {
  private final Provider<UserApiService> mApiProvider;

  public WriteOffAccountRepo_Factory(Provider<UserApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  /**
   * Each call creates a new repo and asks the provider again; the object must exist before its
   * field is set.
   */
  @Override
  public WriteOffAccountRepo get() {
    WriteOffAccountRepo instance = newInstance();
    WriteOffAccountRepo_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static WriteOffAccountRepo_Factory create(Provider<UserApiService> mApiProvider) {
    return new WriteOffAccountRepo_Factory(mApiProvider);
  }

  public static WriteOffAccountRepo newInstance() {
    return new WriteOffAccountRepo();
  }
}
