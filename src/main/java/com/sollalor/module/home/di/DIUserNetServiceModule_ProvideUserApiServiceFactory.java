/*
 * Dagger factory that supplies UserApiService by passing a Retrofit instance to
 * DIUserNetServiceModule. get() fetches Retrofit from its provider on every call and forwards it
 * to the static provideUserApiService. That static method can also be called without a factory
 * instance. Preconditions rejects a null from the module method by throwing instead of passing it
 * on.
 */
package com.sollalor.module.home.di;

import com.sollalor.module.home.net.UserApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DIUserNetServiceModule_ProvideUserApiServiceFactory implements Factory<UserApiService> {
  private final DIUserNetServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DIUserNetServiceModule_ProvideUserApiServiceFactory(DIUserNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApiService get() {
    // The Retrofit comes from the provider on each get(), so its scope decides whether instances
    // are reused.
    return provideUserApiService(module, retrofitProvider.get());
  }

  public static DIUserNetServiceModule_ProvideUserApiServiceFactory create(
      DIUserNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DIUserNetServiceModule_ProvideUserApiServiceFactory(module, retrofitProvider);
  }

  public static UserApiService provideUserApiService(DIUserNetServiceModule module,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.provideUserApiService(retrofit));
  }
}
