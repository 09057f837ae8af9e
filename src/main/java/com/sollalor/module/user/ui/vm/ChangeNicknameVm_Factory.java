/*
 * Builds ChangeNicknameVm objects for Dagger by pairing a ChangeNicknameRepo provider with the
 * view model constructor; create wires the factory and get supplies instances.
 */
package com.sollalor.module.user.ui.vm;

import com.sollalor.module.user.ui.repo.ChangeNicknameRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeNicknameVm_Factory implements Factory<ChangeNicknameVm> {
  private final Provider<ChangeNicknameRepo> mRepoProvider;

  public ChangeNicknameVm_Factory(Provider<ChangeNicknameRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public ChangeNicknameVm get() {
    // Asks the provider for a repo on every call, so each view model receives whatever instance
    // that binding yields at that moment.
    return newInstance(mRepoProvider.get());
  }

  public static ChangeNicknameVm_Factory create(Provider<ChangeNicknameRepo> mRepoProvider) {
    return new ChangeNicknameVm_Factory(mRepoProvider);
  }

  public static ChangeNicknameVm newInstance(ChangeNicknameRepo mRepo) {
    return new ChangeNicknameVm(mRepo);
  }
}
