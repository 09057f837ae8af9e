/*
 * Creates SettingVm objects for Dagger; each get draws a UserInfoRepo from the stored provider,
 * the same repo type UserInfoVm takes, and passes it to the constructor via newInstance.
 */
package com.sollalor.module.user.ui.vm;

import com.sollalor.module.user.ui.repo.UserInfoRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingVm_Factory implements Factory<SettingVm> {
  private final Provider<UserInfoRepo> mRepoProvider;

  public SettingVm_Factory(Provider<UserInfoRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public SettingVm get() {
    return newInstance(mRepoProvider.get());
  }

  public static SettingVm_Factory create(Provider<UserInfoRepo> mRepoProvider) {
    return new SettingVm_Factory(mRepoProvider);
  }

  public static SettingVm newInstance(UserInfoRepo mRepo) {
    return new SettingVm(mRepo);
  }
}
