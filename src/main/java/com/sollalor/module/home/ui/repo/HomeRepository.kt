/*
 * Checks for an app update by calling HomeApiService inside the inherited request Flow builder,
 * and emits the UpdateBean only through responseCodeExceptionHandler's callback.
 */
package com.sollalor.module.home.ui.repo

import com.sollalor.baseframe.base.mvvm.m.BaseRepository
import com.sollalor.baseframe.common.helper.responseCodeExceptionHandler
import com.sollalor.module.home.bean.UpdateBean
import com.sollalor.module.home.net.HomeApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class HomeRepository @Inject constructor() : BaseRepository() {

    /**
     * Injected by field after construction, so calling checkUpdate before that throws on the
     * lateinit access.
     */
    @Inject
    lateinit var mApi: HomeApiService

    suspend fun checkUpdate(): Flow<UpdateBean> {
        return request {
            val response = mApi.checkUpdate()
            responseCodeExceptionHandler(
                response.code,
                response.msg,
                { emit(response.data) }
            )
        }
    }
}
