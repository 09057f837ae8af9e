// A small stand-in for the HTTP helper library (package com.zhy.http.okhttp), written for this app:
// GET / form-POST builders over OkHttp; each call runs on OkHttp's threads and reports on the main thread.
package com.zhy.http.okhttp

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.zhy.http.okhttp.callback.Callback
import java.io.IOException
import okhttp3.Call
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object OkHttpUtils {
    @JvmStatic
    val client: OkHttpClient by lazy { OkHttpClient() }

    @JvmStatic
    fun get() = RequestBuilder(post = false)

    @JvmStatic
    fun post() = RequestBuilder(post = true)

    /** Runs [block] on the main thread; an exception it throws is logged, not raised. */
    @JvmStatic
    fun runOnMain(block: Runnable) {
        Handler(Looper.getMainLooper()).post {
            try {
                block.run()
            } catch (e: Exception) {
                Log.e("OkHttpUtils", "callback failed", e)
            }
        }
    }
}

class RequestBuilder internal constructor(private val post: Boolean) {
    private var url: String = ""
    private val headers = LinkedHashMap<String, String>()
    private val params = LinkedHashMap<String, String>()

    fun url(url: String) = apply { this.url = url }

    fun headers(headers: Map<String, String>?) = apply { headers?.let { this.headers.putAll(it) } }

    fun params(params: Map<String, String>?) = apply { params?.let { this.params.putAll(it) } }

    fun build() = RequestCall(post, url, headers, params)
}

class RequestCall internal constructor(
    private val post: Boolean,
    private val url: String,
    private val headers: Map<String, String>,
    private val params: Map<String, String>
) {
    /** Sends the request; [callback] gets onBefore now, then onResponse or onError on the main thread. */
    fun <T> execute(callback: Callback<T>) {
        val request = try {
            buildRequest()
        } catch (e: Exception) {
            // A malformed url: reported like a network failure.
            OkHttpUtils.runOnMain { callback.onError(null, null, e, 0) }
            return
        }
        // Every callback here gets id 0, and no onAfter call follows the result. In okhttputils,
        // each callback gets the id set on the builder, and onAfter follows onResponse or onError.
        callback.onBefore(request, 0)
        OkHttpUtils.client.newCall(request).enqueue(object : okhttp3.Callback {
            override fun onFailure(call: Call, e: IOException) {
                OkHttpUtils.runOnMain { callback.onError(call, null, e, 0) }
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    if (!response.isSuccessful) {
                        val e = IOException("request failed, response code is: ${response.code}")
                        OkHttpUtils.runOnMain { callback.onError(call, response, e, 0) }
                        return
                    }
                    try {
                        val result = callback.parseNetworkResponse(response, 0)
                        OkHttpUtils.runOnMain { callback.onResponse(result, 0) }
                    } catch (e: Exception) {
                        OkHttpUtils.runOnMain { callback.onError(call, response, e, 0) }
                    }
                }
            }
        })
    }

    private fun buildRequest(): Request {
        val builder = Request.Builder()
        headers.forEach { (k, v) -> builder.addHeader(k, v) }
        if (post) {
            val form = FormBody.Builder()
            params.forEach { (k, v) -> form.add(k, v) }
            builder.url(url).post(form.build())
        } else {
            val httpUrl = url.toHttpUrl().newBuilder()
            params.forEach { (k, v) -> httpUrl.addQueryParameter(k, v) }
            builder.url(httpUrl.build())
        }
        return builder.build()
    }
}
