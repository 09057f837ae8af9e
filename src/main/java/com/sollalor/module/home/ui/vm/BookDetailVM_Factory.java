/*
 * Builds BookDetailVM objects from a provider of BookDetailRepo. create() wraps the provider,
 * get() resolves it, and newInstance() does the construction, so callers can also pass a repo
 * directly.
 */
package com.sollalor.module.home.ui.vm;

import com.sollalor.module.home.ui.repo.BookDetailRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookDetailVM_Factory implements Factory<BookDetailVM> {
  private final Provider<BookDetailRepo> mRepoProvider;

  public BookDetailVM_Factory(Provider<BookDetailRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public BookDetailVM get() {
    // The provider is asked again on every get(), so whether the repo is shared between view
    // models depends on how its binding is scoped.
    return newInstance(mRepoProvider.get());
  }

  public static BookDetailVM_Factory create(Provider<BookDetailRepo> mRepoProvider) {
    return new BookDetailVM_Factory(mRepoProvider);
  }

  public static BookDetailVM newInstance(BookDetailRepo mRepo) {
    return new BookDetailVM(mRepo);
  }
}
