/*
 * Dagger module that provides one singleton OkHttpClient and one singleton Retrofit. Retrofit
 * receives that client by injection, so every request made through it passes through
 * HeaderInterceptor and uses the timeouts set here.
 */
package com.sollalor.baseframe.common.di

import com.sollalor.baseframe.common.constant.NetBaseUrlConstant
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * @Description 网络请求设置
 */
@Module
class DINetworkModule {


    /**
     * OkHttpClient 的网络请求框架初始化
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient {
        //logging 日志拦截器工具
        val logging = HttpLoggingInterceptor()
        // set your desired log level
        logging.level = HttpLoggingInterceptor.Level.NONE

        // The connect timeout is 15 s and the read timeout is 20 s. retryOnConnectionFailure lets
        // OkHttp retry silently after a connection-level failure.
        return OkHttpClient.Builder()
            .connectTimeout(
                15000, TimeUnit.MILLISECONDS
            ) //创建了一个OkHttpClient实例，并使用.流式语法添加了很多其他参数
            .readTimeout(
                20000,
                TimeUnit.MILLISECONDS
            )
            .addInterceptor(HeaderInterceptor())
            .retryOnConnectionFailure(true)
            .build()
    }

    /**
     * MAIN_URL 请求基地址 retrofit
     */
    @Provides
    @Singleton
    fun provideMainRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // The base URL is read from NetBaseUrlConstant.MAIN_URL when this is first provided, so a
        // "main.url" system property must be set before that. Response bodies are parsed with
        // Gson.
        return Retrofit.Builder()
            .baseUrl(NetBaseUrlConstant.MAIN_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
    }
}
