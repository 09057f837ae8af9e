/*
 * Builds PlanFragmentVM objects from a PlanFragmentRepo provider. create() holds the provider,
 * get() resolves it and delegates, and newInstance() invokes the constructor and is also usable
 * directly.
 */
package com.sollalor.module.home.ui.vm;

import com.sollalor.module.home.ui.repo.PlanFragmentRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanFragmentVM_Factory implements Factory<PlanFragmentVM> {
  private final Provider<PlanFragmentRepo> mRepoProvider;

  public PlanFragmentVM_Factory(Provider<PlanFragmentRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public PlanFragmentVM get() {
    // The provider is called on every get(), so each PlanFragmentVM gets whatever repo the
    // binding's scope supplies.
    return newInstance(mRepoProvider.get());
  }

  public static PlanFragmentVM_Factory create(Provider<PlanFragmentRepo> mRepoProvider) {
    return new PlanFragmentVM_Factory(mRepoProvider);
  }

  public static PlanFragmentVM newInstance(PlanFragmentRepo mRepo) {
    return new PlanFragmentVM(mRepo);
  }
}
