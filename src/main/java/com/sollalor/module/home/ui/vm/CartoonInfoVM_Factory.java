/*
 * Builds CartoonInfoVM objects from a provider of CartoonInfoRepo. create() wraps the provider,
 * get() resolves it, and newInstance() performs the construction, so a repo can also be passed in
 * directly.
 */
package com.sollalor.module.home.ui.vm;

import com.sollalor.module.home.ui.repo.CartoonInfoRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartoonInfoVM_Factory implements Factory<CartoonInfoVM> {
  private final Provider<CartoonInfoRepo> mRepoProvider;

  public CartoonInfoVM_Factory(Provider<CartoonInfoRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public CartoonInfoVM get() {
    // The provider is queried on each call, so repo sharing across view models follows the scope
    // of the CartoonInfoRepo binding.
    return newInstance(mRepoProvider.get());
  }

  public static CartoonInfoVM_Factory create(Provider<CartoonInfoRepo> mRepoProvider) {
    return new CartoonInfoVM_Factory(mRepoProvider);
  }

  public static CartoonInfoVM newInstance(CartoonInfoRepo mRepo) {
    return new CartoonInfoVM(mRepo);
  }
}
