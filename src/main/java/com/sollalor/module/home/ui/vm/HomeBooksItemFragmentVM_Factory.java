/*
 * Builds HomeBooksItemFragmentVM objects from a HomeFragmentRepo provider, the same repo type that
 * HomeFragmentVM_Factory uses. create() wraps the provider, get() resolves it, and newInstance()
 * constructs the view model.
 */
package com.sollalor.module.home.ui.vm;

import com.sollalor.module.home.ui.repo.HomeFragmentRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeBooksItemFragmentVM_Factory implements Factory<HomeBooksItemFragmentVM> {
  private final Provider<HomeFragmentRepo> mRepoProvider;

  public HomeBooksItemFragmentVM_Factory(Provider<HomeFragmentRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public HomeBooksItemFragmentVM get() {
    // The provider is consulted on every get(), so whether this view model shares a repo with
    // HomeFragmentVM depends on the binding's scope.
    return newInstance(mRepoProvider.get());
  }

  public static HomeBooksItemFragmentVM_Factory create(Provider<HomeFragmentRepo> mRepoProvider) {
    return new HomeBooksItemFragmentVM_Factory(mRepoProvider);
  }

  public static HomeBooksItemFragmentVM newInstance(HomeFragmentRepo mRepo) {
    return new HomeBooksItemFragmentVM(mRepo);
  }
}
