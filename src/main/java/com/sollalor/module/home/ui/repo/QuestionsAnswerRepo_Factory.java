/*
 * Builds QuestionsAnswerRepo objects for Dagger: get constructs a new repo with the no-argument
 * constructor, then fills its mApi field from the HomeApiService provider through the members
 * injector, giving a fresh repo on each call.
 */
package com.sollalor.module.home.ui.repo;

import com.sollalor.module.home.net.HomeApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionsAnswerRepo_Factory implements Factory<QuestionsAnswerRepo> {
  private final Provider<HomeApiService> mApiProvider;

  public QuestionsAnswerRepo_Factory(Provider<HomeApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public QuestionsAnswerRepo get() {
    QuestionsAnswerRepo instance = newInstance();
    // Must run after construction, because newInstance leaves mApi unset until this call.
    QuestionsAnswerRepo_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static QuestionsAnswerRepo_Factory create(Provider<HomeApiService> mApiProvider) {
    return new QuestionsAnswerRepo_Factory(mApiProvider);
  }

  public static QuestionsAnswerRepo newInstance() {
    return new QuestionsAnswerRepo();
  }
}
