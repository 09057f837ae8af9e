/*
 * Sends a nickname change to the user API and returns the reply's data as a Flow of String, built
 * by the inherited request helper.
 */
package com.sollalor.module.user.ui.repo

import com.sollalor.baseframe.base.mvvm.m.BaseRepository
import com.sollalor.baseframe.common.helper.responseCodeExceptionHandler
import com.sollalor.module.home.net.UserApiService
import com.sollalor.module.user.bean.RequestChangeNicknameBean
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ChangeNicknameRepo @Inject constructor() : BaseRepository() {

    @Inject
    lateinit var mApi: UserApiService

    suspend fun changeNickname(
        nickname: String
    ): Flow<String> = request {
        val response = mApi.changeNickname(RequestChangeNicknameBean(nickname))
        responseCodeExceptionHandler(response.code, response.msg) {
            emit(response.data)
        }
    }
}
