/*
 * Adds a cold Flow that calls SpeechCloud.createToken on the IO dispatcher each time it is
 * collected.
 */
package com.sollalor.baseframe.base.mvvm.m

import kotlinx.coroutines.flow.Flow
import speechstub.SpeechCloud

/**
 * 需要语音服务凭证的仓库：请求方式同 BaseRepository，另可获取语音识别/合成的 token
 */
open class TokenRepository : BaseRepository() {
    fun getToken(): Flow<String> = request { emit(SpeechCloud.createToken()) }
}
