/*
 * Dagger module that builds one UserApiService proxy from the injected Retrofit and keeps it as a
 * singleton.
 */
package com.sollalor.module.home.di

import com.sollalor.module.home.net.UserApiService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class DIUserNetServiceModule {

    @Provides
    @Singleton
    fun provideUserApiService(retrofit: Retrofit): UserApiService = retrofit.create(UserApiService::class.java)


}
