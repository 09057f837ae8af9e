/*
 * Builds HomeFragmentVM objects from a HomeFragmentRepo provider. create() keeps the provider,
 * get() resolves a repo and passes it on, and newInstance() runs the constructor and can also be
 * called directly.
 */
package com.sollalor.module.home.ui.vm;

import com.sollalor.module.home.ui.repo.HomeFragmentRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFragmentVM_Factory implements Factory<HomeFragmentVM> {
  private final Provider<HomeFragmentRepo> mRepoProvider;

  public HomeFragmentVM_Factory(Provider<HomeFragmentRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public HomeFragmentVM get() {
    // A new get() call resolves the provider again, so repo reuse follows the scope of the
    // HomeFragmentRepo binding.
    return newInstance(mRepoProvider.get());
  }

  public static HomeFragmentVM_Factory create(Provider<HomeFragmentRepo> mRepoProvider) {
    return new HomeFragmentVM_Factory(mRepoProvider);
  }

  public static HomeFragmentVM newInstance(HomeFragmentRepo mRepo) {
    return new HomeFragmentVM(mRepo);
  }
}
