/*
 * Fills the mApi field of a WriteOffAccountRepo that already exists. On each call, injectMembers
 * takes a UserApiService from the provider and hands it to the static injectMApi, which
 * WriteOffAccountRepo_Factory also calls directly.
 */
package com.sollalor.module.user.ui.repo;

import com.sollalor.module.home.net.UserApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WriteOffAccountRepo_MembersInjector implements MembersInjector<WriteOffAccountRepo> {
  private final Provider<UserApiService> mApiProvider;

  public WriteOffAccountRepo_MembersInjector(Provider<UserApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<WriteOffAccountRepo> create(
      Provider<UserApiService> mApiProvider) {
    return new WriteOffAccountRepo_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(WriteOffAccountRepo instance) {
    injectMApi(instance, mApiProvider.get());
  }

  /**
   * Assigns the field directly, so a null mApi is stored unchanged; a null instance throws
   * NullPointerException.
   */
  public static void injectMApi(WriteOffAccountRepo instance, UserApiService mApi) {
    instance.mApi = mApi;
  }
}
