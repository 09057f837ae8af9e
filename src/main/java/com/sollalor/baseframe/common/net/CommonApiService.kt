/*
 * Declares a Retrofit endpoint that posts a multipart upload (named text parts plus one file part)
 * and returns the server's string wrapped in BaseResponse.
 */
package com.sollalor.baseframe.common.net

import com.sollalor.baseframe.common.bean.BaseResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

interface CommonApiService {
    @Multipart
    @POST("/mogu-web/file/upload")
    suspend fun uploadFile(@PartMap params: MutableMap<String, RequestBody>,
                           @Part file: MultipartBody.Part
    ): BaseResponse<String>
}
