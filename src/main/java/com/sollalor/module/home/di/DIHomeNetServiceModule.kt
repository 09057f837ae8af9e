/*
 * Dagger module that builds one HomeApiService proxy from the injected Retrofit and keeps it as a
 * singleton.
 */
package com.sollalor.module.home.di

import com.sollalor.module.home.net.HomeApiService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class DIHomeNetServiceModule {

    @Provides
    @Singleton
    fun provideHomeApiService(retrofit: Retrofit): HomeApiService = retrofit.create(HomeApiService::class.java)


}
