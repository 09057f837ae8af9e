/*
 * Builds FeedbackVm objects for Dagger by drawing a FeedbackRepo from the held provider and
 * passing it to the constructor; create wires the factory, and newInstance lets callers supply a
 * repo directly.
 */
package com.sollalor.module.user.ui.vm;

import com.sollalor.module.user.ui.repo.FeedbackRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackVm_Factory implements Factory<FeedbackVm> {
  private final Provider<FeedbackRepo> mRepoProvider;

  public FeedbackVm_Factory(Provider<FeedbackRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public FeedbackVm get() {
    return newInstance(mRepoProvider.get());
  }

  public static FeedbackVm_Factory create(Provider<FeedbackRepo> mRepoProvider) {
    return new FeedbackVm_Factory(mRepoProvider);
  }

  public static FeedbackVm newInstance(FeedbackRepo mRepo) {
    return new FeedbackVm(mRepo);
  }
}
