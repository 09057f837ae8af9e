/*
 * Supplies MeVm objects for Dagger by pulling a MeRepo from the stored provider on every get and
 * handing it to the constructor through newInstance.
 */
package com.sollalor.module.user.ui.vm;

import com.sollalor.module.user.ui.repo.MeRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeVm_Factory implements Factory<MeVm> {
  private final Provider<MeRepo> mRepoProvider;

  public MeVm_Factory(Provider<MeRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public MeVm get() {
    return newInstance(mRepoProvider.get());
  }

  public static MeVm_Factory create(Provider<MeRepo> mRepoProvider) {
    return new MeVm_Factory(mRepoProvider);
  }

  public static MeVm newInstance(MeRepo mRepo) {
    return new MeVm(mRepo);
  }
}
