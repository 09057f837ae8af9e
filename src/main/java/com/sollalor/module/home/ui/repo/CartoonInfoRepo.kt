/*
 * Wraps three home API calls for a story (fetching cartoon info, submitting reading statistics,
 * recording a view) as Flows, each emitting the response data inside the response-code handler
 * block.
 */
package com.sollalor.module.home.ui.repo

import com.sollalor.baseframe.base.mvvm.m.BaseRepository
import com.sollalor.baseframe.common.helper.responseCodeExceptionHandler
import com.sollalor.module.home.bean.CartoonStoryBean
import com.sollalor.module.home.bean.RequestSubmitStudyInfoBean
import com.sollalor.module.home.bean.StudyInfoBean
import com.sollalor.module.home.net.HomeApiService
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class CartoonInfoRepo @Inject constructor() : BaseRepository() {

    /**
     * Field-injected after construction and read by every method, so calling one before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mApi: HomeApiService

    suspend fun getCartoonInfo(storyId: String): Flow<CartoonStoryBean> {
        return request {
            val response = mApi.getCartoonInfo(storyId)
            // The handler receives the code, message and emitting block, so whether data reaches
            // the collector is decided there.
            responseCodeExceptionHandler(response.code, response.msg) {
                emit(response.data)
            }
        }
    }
    suspend fun submitReadInfo(storyId: String,readPage:Int,readPageTime:Int,useTime:Int,readProgress:Int): Flow<StudyInfoBean> {
        return request {
            // The four Int arguments are passed by position, so reordering parameters here or in
            // the bean swaps values without a compile error.
            val bean=RequestSubmitStudyInfoBean(storyId, readPage, readPageTime, useTime, readProgress)
            val response = mApi.submitReadInfo(bean)
            responseCodeExceptionHandler(response.code, response.msg) {
                emit(response.data)
            }
        }
    }
    suspend fun addViewStory(storyId: String): Flow<String> {
        return request {
            val response = mApi.addViewStory(storyId)
            responseCodeExceptionHandler(response.code, response.msg) {
                emit(response.data)
            }
        }
    }
}
