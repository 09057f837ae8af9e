/*
 * Builds UserInfoVm objects for Dagger by asking the UserInfoRepo provider for a repo on each get
 * and passing it to the constructor; create wires the factory and newInstance takes a repo
 * directly.
 */
package com.sollalor.module.user.ui.vm;

import com.sollalor.module.user.ui.repo.UserInfoRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoVm_Factory implements Factory<UserInfoVm> {
  private final Provider<UserInfoRepo> mRepoProvider;

  public UserInfoVm_Factory(Provider<UserInfoRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public UserInfoVm get() {
    return newInstance(mRepoProvider.get());
  }

  public static UserInfoVm_Factory create(Provider<UserInfoRepo> mRepoProvider) {
    return new UserInfoVm_Factory(mRepoProvider);
  }

  public static UserInfoVm newInstance(UserInfoRepo mRepo) {
    return new UserInfoVm(mRepo);
  }
}
