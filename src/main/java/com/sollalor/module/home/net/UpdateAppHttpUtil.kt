/*
 * Implements the update library's HttpManager on top of OkHttpUtils. asyncGet calls the version
 * endpoint and rewrites the server's reply into the flat JSON the library reads: update,
 * new_version, apk_file_url, update_log and constraint. asyncPost hands the raw body through
 * unchanged. download writes the package to path/fileName and relays progress and the finished
 * File. Every failure reaches the library through validateError.
 */
package com.sollalor.module.home.net

import com.sollalor.baseframe.common.di.HEADER_MAP
import com.vector.update_app.HttpManager
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.FileCallBack
import com.zhy.http.okhttp.callback.StringCallback

import org.json.JSONException
import org.json.JSONObject

import java.io.File

import okhttp3.Call
import okhttp3.Request
import okhttp3.Response

/**
 * The update library drives all three methods, so their callbacks must each end in exactly one
 * onResponse or onError.
 */
class UpdateAppHttpUtil : HttpManager {


    /**
     * 异步get
     *
     * @param url
     * @param params
     * @param callBack
     */
    override fun asyncGet(url: String, params: Map<String, String>, callBack: HttpManager.Callback) {
        // HEADER_MAP is attached to GET and POST, but not to download.
        OkHttpUtils.get() //
            .headers(HEADER_MAP) //添加header
            .url(url) //
            .params(params) //
            .build() //
            .execute(object : StringCallback() {
                override fun onError(call: Call, response: Response?, e: Exception, id: Int) {
                    callBack.onError(validateError(e, response))
                }

                override fun onResponse(response: String?, id: Int) {
                    // A null body, or one that is not JSON, is reported as an error.
                    if (response != null) {
                        // A parse failure reports onError and returns at once, so onResponse is
                        // never reached for the same reply.
                        val json = try {
                            JSONObject(response)
                        } catch (e: JSONException) {
                            callBack.onError(validateError(e, null))
                            return
                        }
                        // optInt yields 0 when "code" is absent or not numeric, so such replies
                        // fall through to "No".
                        val code = json.optInt("code")
                        // Only code 426 with a data object offers an update. Any other code, or
                        // 426 without data, answers that there is none.
                        if (code == 426) {
                            val data = json.optJSONObject("data")
                            if (data != null) {
                                val result = JSONObject()
                                result.put("update", "Yes")
                                result.put("new_version", data.optString("currentVersion"))
                                result.put("apk_file_url", data.optString("appPath"))
                                result.put("update_log", data.optString("updateReason"))
                                // constraint is true only when updateType is exactly 2. For
                                // example,
                                // {"code":426,"data":{"currentVersion":"2.1","appPath":"a.apk","updateType":2}}
                                // gives update "Yes", new_version "2.1", apk_file_url "a.apk",
                                // update_log "" and constraint true. A missing updateType reads as
                                // 0 and gives false.
                                result.put("constraint", data.optInt("updateType") == 2)
                                callBack.onResponse(result.toString())
                                // note :这里一定要是new_version 即最新版本，而不是versionName(当前版本)
                                return
                            }
                        }
                        // Also reached for 426 with no data object, so that case answers "No"
                        // rather than an error.
                        callBack.onResponse(JSONObject().put("update", "No").toString())
                    } else {
                        // A null body is an error here, while asyncPost's handler takes a non-null
                        // String.
                        callBack.onError("response is null")
                    }
                }
            })
    }

    /**
     * 异步post
     *
     * @param url
     * @param params
     * @param callBack
     */
    override fun asyncPost(url: String, params: Map<String, String>, callBack: HttpManager.Callback) {
        OkHttpUtils.post() //
            .headers(HEADER_MAP) //添加header
            .url(url) //
            .params(params) //
            .build() //
            .execute(object : StringCallback() {
                // The body is passed on as-is, so the caller must parse whatever JSON the server
                // returns.
                override fun onResponse(response: String, id: Int) {
                    callBack.onResponse(response)
                }

                override fun onError(call: Call, response: Response?, e: Exception, id: Int) {
                    callBack.onError(validateError(e, response))
                }

            })
    }

    /**
     * 下载
     *
     * @param url
     * @param path
     * @param fileName
     * @param callback
     */
    override fun download(url: String, path: String, fileName: String, callback: HttpManager.FileCallback) {
        // The URL is used as given, with no params and no headers.
        OkHttpUtils.get()//
            .url(url)//
            .build()//
            .execute(object : FileCallBack(path, fileName) {

                // progress and total are forwarded unchanged; their scale is whatever FileCallBack
                // reports.
                override fun inProgress(progress: Float, total: Long, id: Int) {
                    callback.onProgress(progress, total)
                }

                override fun onError(call: Call, response: Response?, e: Exception, id: Int) {
                    callback.onError(validateError(e, response))
                }

                // super.onBefore runs first so FileCallBack's own setup happens before the library
                // is told the download started.
                override fun onBefore(request: Request, id: Int) {
                    super.onBefore(request, id)
                    callback.onBefore()
                }

                override fun onResponse(response: File, id: Int) {
                    callback.onResponse(response)
                }
            })
    }
}
