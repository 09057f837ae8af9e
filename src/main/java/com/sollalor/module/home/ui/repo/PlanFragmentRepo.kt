/*
 * Exposes two home API calls as flows, each built by the base repository's request, which calls
 * the service, passes the response code and message to responseCodeExceptionHandler, and emits the
 * response data inside that handler's block.
 */
package com.sollalor.module.home.ui.repo

import com.sollalor.baseframe.base.mvvm.m.BaseRepository
import com.sollalor.baseframe.common.helper.responseCodeExceptionHandler
import com.sollalor.module.home.bean.BookListBean
import com.sollalor.module.home.bean.HomeBooksBean
import com.sollalor.module.home.bean.RequestBookListBean
import com.sollalor.module.home.net.HomeApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class PlanFragmentRepo @Inject constructor() :BaseRepository() {
    /**
     * Filled by field injection after construction, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mApi:HomeApiService

    suspend fun getHomeBooks():Flow<List<HomeBooksBean>>
    {
        return request {
            val response=mApi.getHomeBooks()
            responseCodeExceptionHandler(response.code, response.msg) {
                emit(response.data)
            }
        }
    }


    suspend fun getArticleData(bookId: String,page: Int, pageSize: Int):Flow<BookListBean>
    {
        return request {
            // Book id, page and page size go into the request body unchanged, without range
            // checks.
            val bean = RequestBookListBean(bookId,page, pageSize)
            val response=mApi.getBooksList(bean)
            responseCodeExceptionHandler(response.code, response.msg) {
                emit(response.data)
            }
        }
    }


}
