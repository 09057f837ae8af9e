/*
 * Builds HomeViewModel objects from a HomeRepository provider. create() wraps the provider, get()
 * resolves a repository and forwards it, and newInstance() performs the construction so a
 * repository can also be supplied by hand.
 */
package com.sollalor.module.home.ui.vm;

import com.sollalor.module.home.ui.repo.HomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<HomeRepository> mRepositoryProvider;

  public HomeViewModel_Factory(Provider<HomeRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // The repository is fetched from the provider on every call, so sharing it between instances
    // depends on how HomeRepository is scoped.
    return newInstance(mRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<HomeRepository> mRepositoryProvider) {
    return new HomeViewModel_Factory(mRepositoryProvider);
  }

  public static HomeViewModel newInstance(HomeRepository mRepository) {
    return new HomeViewModel(mRepository);
  }
}
