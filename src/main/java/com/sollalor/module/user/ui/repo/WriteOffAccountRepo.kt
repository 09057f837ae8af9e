/*
 * Wraps the write-off API call in a Flow<String>, emitting the response data only from the block
 * given to responseCodeExceptionHandler with its code and msg.
 */
package com.sollalor.module.user.ui.repo

import com.sollalor.baseframe.base.mvvm.m.BaseRepository
import com.sollalor.baseframe.common.helper.responseCodeExceptionHandler
import com.sollalor.module.home.net.UserApiService

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class WriteOffAccountRepo @Inject constructor(): BaseRepository() {

    /**
     * Set by field injection, not through the constructor.
     */
    @Inject
    lateinit var mApi: UserApiService

    suspend fun writeOff(): Flow<String> = request {
        val response = mApi.writeOff()
        responseCodeExceptionHandler(response.code, response.msg) {
            emit(response.data)
        }
    }

}
