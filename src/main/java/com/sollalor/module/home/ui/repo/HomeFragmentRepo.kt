/*
 * Loads home book data from HomeApiService and returns each result as a Flow built by the
 * inherited request helper. Both methods call the API, then hand code, msg and an emitting lambda
 * to responseCodeExceptionHandler.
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

class HomeFragmentRepo @Inject constructor() : BaseRepository() {

    /**
     * Field-injected, so the injector must set it before either method runs, or the lateinit
     * access throws.
     */
    @Inject
    lateinit var mApi: HomeApiService

    suspend fun getHomeBooks(): Flow<List<HomeBooksBean>> {
        return request {
            val response = mApi.getHomeBooks()
            responseCodeExceptionHandler(
                response.code,
                response.msg,
                { emit(response.data) }
            )
        }
    }

    suspend fun getArticleData(bookId: String, page: Int, pageSize: Int): Flow<BookListBean> {
        return request {
            val response = mApi.getBooksList(RequestBookListBean(bookId, page, pageSize))
            // Data is emitted only if responseCodeExceptionHandler invokes the lambda, so that
            // helper decides from code and msg whether collectors receive anything.
            responseCodeExceptionHandler(
                response.code,
                response.msg,
                { emit(response.data) }
            )
        }
    }
}
