/*
 * Fetches one book's detail from HomeApiService and exposes it as a Flow of BookDetailBean.
 */
package com.sollalor.module.home.ui.repo

import com.sollalor.baseframe.base.mvvm.m.BaseRepository
import com.sollalor.baseframe.common.helper.responseCodeExceptionHandler
import com.sollalor.module.home.bean.BookDetailBean
import com.sollalor.module.home.net.HomeApiService
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class BookDetailRepo @Inject constructor() : BaseRepository() {
    /**
     * Field-injected, so it must be set before getBookDetailData runs; reading this lateinit
     * property earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mApi: HomeApiService
    suspend fun getBookDetailData(bookId: String, storyId: String): Flow<BookDetailBean> =
        request<BookDetailBean> {
            val response = mApi.getBookDetail(storyId, bookId)
            // The emit call sits inside the handler's block, so the Flow gets data only if
            // responseCodeExceptionHandler runs that block for this code and message.
            responseCodeExceptionHandler(response.code, response.msg) {
                emit(response.data)
            }
        }

}
