/*
 * Submits feedback text with an optional image and contact number to the user API, and returns the
 * reply's data as a Flow of String.
 */
package com.sollalor.module.user.ui.repo

import com.sollalor.baseframe.base.mvvm.m.BaseRepository
import com.sollalor.baseframe.common.helper.responseCodeExceptionHandler
import com.sollalor.module.home.net.UserApiService
import com.sollalor.module.user.bean.RequestFeedbackBean
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FeedbackRepo @Inject constructor() : BaseRepository() {

    @Inject
    lateinit var mApi: UserApiService

    suspend fun feedback(
        content: String,
        img: String?,
        contactNumber: String?
    ): Flow<String> = request {
        // Null img or contactNumber values go into the request bean unchanged.
        val response = mApi.feedback(RequestFeedbackBean(content, img, contactNumber))
        responseCodeExceptionHandler(response.code, response.msg) {
            emit(response.data)
        }
    }
}
