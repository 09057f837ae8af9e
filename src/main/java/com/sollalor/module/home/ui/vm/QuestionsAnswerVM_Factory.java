package com.sollalor.module.home.ui.vm;

import com.sollalor.module.home.ui.repo.QuestionsAnswerRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionsAnswerVM_Factory implements Factory<QuestionsAnswerVM> {
  private final Provider<QuestionsAnswerRepo> mRepoProvider;

  public QuestionsAnswerVM_Factory(Provider<QuestionsAnswerRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  /**
   * Every call asks the provider for a QuestionsAnswerRepo again and builds a new
   * QuestionsAnswerVM; the factory keeps no instance.
   */
  @Override
  public QuestionsAnswerVM get() {
    return newInstance(mRepoProvider.get());
  }

  public static QuestionsAnswerVM_Factory create(Provider<QuestionsAnswerRepo> mRepoProvider) {
    return new QuestionsAnswerVM_Factory(mRepoProvider);
  }

  public static QuestionsAnswerVM newInstance(QuestionsAnswerRepo mRepo) {
    return new QuestionsAnswerVM(mRepo);
  }
}
