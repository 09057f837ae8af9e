/*
 * Builds ChatVM objects from a ChatRepo provider. create() stores the provider, get() resolves a
 * repo and delegates to newInstance(), and newInstance() runs the constructor.
 */
package com.sollalor.module.home.ui.vm;

import com.sollalor.module.home.ui.repo.ChatRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatVM_Factory implements Factory<ChatVM> {
  private final Provider<ChatRepo> mRepoProvider;

  public ChatVM_Factory(Provider<ChatRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public ChatVM get() {
    // A repo is fetched on every get(), so each ChatVM receives whatever the ChatRepo binding's
    // scope yields.
    return newInstance(mRepoProvider.get());
  }

  public static ChatVM_Factory create(Provider<ChatRepo> mRepoProvider) {
    return new ChatVM_Factory(mRepoProvider);
  }

  public static ChatVM newInstance(ChatRepo mRepo) {
    return new ChatVM(mRepo);
  }
}
