/*
 * Creates LoginVM objects for Dagger: get asks the LoginRepo provider for a repo each time and
 * passes it to newInstance, which calls the constructor; create builds the factory around a
 * provider.
 */
package com.sollalor.module.user.ui.vm;

import com.sollalor.module.user.ui.repo.LoginRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginVM_Factory implements Factory<LoginVM> {
  private final Provider<LoginRepo> mRepoProvider;

  public LoginVM_Factory(Provider<LoginRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public LoginVM get() {
    return newInstance(mRepoProvider.get());
  }

  public static LoginVM_Factory create(Provider<LoginRepo> mRepoProvider) {
    return new LoginVM_Factory(mRepoProvider);
  }

  public static LoginVM newInstance(LoginRepo mRepo) {
    return new LoginVM(mRepo);
  }
}
