/*
 * Fills the mApi field of a QuestionsAnswerRepo for Dagger: injectMembers takes a HomeApiService
 * from the provider and hands it to the static setter, which the matching factory also calls
 * directly.
 */
package com.sollalor.module.home.ui.repo;

import com.sollalor.module.home.net.HomeApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionsAnswerRepo_MembersInjector implements MembersInjector<QuestionsAnswerRepo> {
  private final Provider<HomeApiService> mApiProvider;

  public QuestionsAnswerRepo_MembersInjector(Provider<HomeApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<QuestionsAnswerRepo> create(Provider<HomeApiService> mApiProvider) {
    return new QuestionsAnswerRepo_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(QuestionsAnswerRepo instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(QuestionsAnswerRepo instance, HomeApiService mApi) {
    // Plain field write, so mApi must stay visible to this package.
    instance.mApi = mApi;
  }
}
