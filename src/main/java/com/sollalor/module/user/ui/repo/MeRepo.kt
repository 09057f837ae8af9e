/*
 * Fetches learning info from the user API as a Flow of LearnInfoBean.
 */
package com.sollalor.module.user.ui.repo

import com.sollalor.baseframe.base.mvvm.m.BaseRepository
import com.sollalor.baseframe.common.helper.responseCodeExceptionHandler
import com.sollalor.module.home.net.UserApiService
import com.sollalor.module.user.bean.LearnInfoBean
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class MeRepo @Inject constructor() : BaseRepository() {

    @Inject
    lateinit var mApi: UserApiService

    suspend fun getLearnInfo(): Flow<LearnInfoBean> = request {
        val response = mApi.getLearnInfo()
        // The emit is passed to this handler along with code and msg, so the handler decides
        // whether the data is emitted.
        responseCodeExceptionHandler(response.code, response.msg) {
            emit(response.data)
        }
    }
}
