/*
 * Fills the mApi field of a ChatRepo for Dagger: injectMembers takes a HomeApiService from the
 * provider and hands it to the static setter.
 */
package com.sollalor.module.home.ui.repo;

import com.sollalor.module.home.net.HomeApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatRepo_MembersInjector implements MembersInjector<ChatRepo> {
  private final Provider<HomeApiService> mApiProvider;

  public ChatRepo_MembersInjector(Provider<HomeApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<ChatRepo> create(Provider<HomeApiService> mApiProvider) {
    return new ChatRepo_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(ChatRepo instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(ChatRepo instance, HomeApiService mApi) {
    // Plain field write, so mApi must stay visible to this package.
    instance.mApi = mApi;
  }
}
