/*
 * OkHttp interceptor that copies each outgoing request and adds common headers to it. It reads the
 * token and uid afresh on every call, so storing or clearing them takes effect on the next request
 * without rebuilding the client.
 */
package com.sollalor.baseframe.common.di

import com.sollalor.baseframe.base.utils.AppUtils
import com.sollalor.baseframe.base.utils.SpUtils
import com.sollalor.baseframe.common.constant.SpKey
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = SpUtils.getString(SpKey.AUTHORIZATION, "")
        val uid = SpUtils.getString(SpKey.UID, "")
        val originalRequest = chain.request()
        // Both values must be non-empty. If only one is stored, neither auth header is sent.
        val request = if (!token.isNullOrEmpty() && !uid.isNullOrEmpty()) {
            // header() replaces any header of the same name already on the request instead of
            // adding a duplicate.
            val requestBuilder = originalRequest.newBuilder()
                .header("Authorization", token)
                .header("uid", uid)
                .header("os", "android")
                .header("appId", "tiaotiao")
                .header("version", AppUtils().getAppVersionName())
                .header("env", "release")
            requestBuilder.build()
        } else {
            // These are the same four common headers as in the branch above and in HEADER_MAP, so
            // keep all three in step.
            originalRequest.newBuilder()
                .header("os", "android")
                .header("appId", "tiaotiao")
                .header("version", AppUtils().getAppVersionName())
                .header("env", "release")
                .build()
        }
        // Any IOException raised further down the chain propagates to the caller.
        return chain.proceed(request)
    }
}
