package com.sollalor.module.home.ui.vm;

import com.sollalor.module.home.ui.repo.QuestionsAnswerRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QusetionsAnswerVM_Factory implements Factory<QusetionsAnswerVM> {
  private final Provider<QuestionsAnswerRepo> mRepoProvider;

  public QusetionsAnswerVM_Factory(Provider<QuestionsAnswerRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  /**
   * Every call asks the provider for a QuestionsAnswerRepo again and builds a new
   * QusetionsAnswerVM; the factory keeps no instance.
   */
  @Override
  public QusetionsAnswerVM get() {
    return newInstance(mRepoProvider.get());
  }

  public static QusetionsAnswerVM_Factory create(Provider<QuestionsAnswerRepo> mRepoProvider) {
    return new QusetionsAnswerVM_Factory(mRepoProvider);
  }

  public static QusetionsAnswerVM newInstance(QuestionsAnswerRepo mRepo) {
    return new QusetionsAnswerVM(mRepo);
  }
}
