/*
 * Builds ChatRepo objects for Dagger: get constructs a new repo with the no-argument constructor,
 * then fills its mApi field from the HomeApiService provider.
 */
package com.sollalor.module.home.ui.repo;

import com.sollalor.module.home.net.HomeApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatRepo_Factory implements Factory<ChatRepo> {
  private final Provider<HomeApiService> mApiProvider;

  public ChatRepo_Factory(Provider<HomeApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public ChatRepo get() {
    ChatRepo instance = newInstance();
    // Must run after construction, because newInstance leaves mApi unset until this call.
    ChatRepo_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static ChatRepo_Factory create(Provider<HomeApiService> mApiProvider) {
    return new ChatRepo_Factory(mApiProvider);
  }

  public static ChatRepo newInstance() {
    return new ChatRepo();
  }
}
