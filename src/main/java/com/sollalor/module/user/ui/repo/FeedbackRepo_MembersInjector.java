/*
 * Fills the mApi field of an existing FeedbackRepo. On each call, injectMembers takes a
 * UserApiService from the provider and passes it to the static injectMApi, which
 * FeedbackRepo_Factory also calls.
 */
package com.sollalor.module.user.ui.repo;

import com.sollalor.module.home.net.UserApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackRepo_MembersInjector implements MembersInjector<FeedbackRepo> {
  private final Provider<UserApiService> mApiProvider;

  public FeedbackRepo_MembersInjector(Provider<UserApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<FeedbackRepo> create(Provider<UserApiService> mApiProvider) {
    return new FeedbackRepo_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(FeedbackRepo instance) {
    injectMApi(instance, mApiProvider.get());
  }

  /**
   * Assigns the field directly, so a null mApi is stored unchanged; a null instance throws
   * NullPointerException.
   */
  public static void injectMApi(FeedbackRepo instance, UserApiService mApi) {
    instance.mApi = mApi;
  }
}
