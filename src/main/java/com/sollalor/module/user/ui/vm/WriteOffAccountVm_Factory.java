/*
 * Creates WriteOffAccountVm objects for Dagger: get pulls a WriteOffAccountRepo from the held
 * provider and hands it to newInstance, which runs the constructor; create builds the factory
 * around that provider.
 */
package com.sollalor.module.user.ui.vm;

import com.sollalor.module.user.ui.repo.WriteOffAccountRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WriteOffAccountVm_Factory implements Factory<WriteOffAccountVm> {
  private final Provider<WriteOffAccountRepo> mRepoProvider;

  public WriteOffAccountVm_Factory(Provider<WriteOffAccountRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public WriteOffAccountVm get() {
    // The provider is consulted on every call rather than once, so repeated get calls yield
    // separate view models, each with the repo the binding supplies then.
    return newInstance(mRepoProvider.get());
  }

  public static WriteOffAccountVm_Factory create(Provider<WriteOffAccountRepo> mRepoProvider) {
    return new WriteOffAccountVm_Factory(mRepoProvider);
  }

  public static WriteOffAccountVm newInstance(WriteOffAccountRepo mRepo) {
    return new WriteOffAccountVm(mRepo);
  }
}
