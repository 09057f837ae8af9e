/*
 * Supplies FeedbackRepo objects to Dagger. get() constructs one, then sets its mApi field through
 * FeedbackRepo_MembersInjector.injectMApi, using a value taken from the held UserApiService
 * provider.
 */
package com.sollalor.module.user.ui.repo;

import com.sollalor.module.home.net.UserApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackRepo_Factory implements Factory<FeedbackRepo> {
  private final Provider<UserApiService> mApiProvider;

  public FeedbackRepo_Factory(Provider<UserApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  /**
   * Each call creates a new repo and asks the provider again; construction must come before the
   * field write.
   */
  @Override
  public FeedbackRepo get() {
    FeedbackRepo instance = newInstance();
    FeedbackRepo_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static FeedbackRepo_Factory create(Provider<UserApiService> mApiProvider) {
    return new FeedbackRepo_Factory(mApiProvider);
  }

  public static FeedbackRepo newInstance() {
    return new FeedbackRepo();
  }
}
