/*
 * Wraps the user API's verification-code and login calls as flows for callers. Each method builds
 * a request bean where one is needed, makes one call on the injected mApi inside the base class's
 * request builder, and hands the response's code and msg to responseCodeExceptionHandler. The
 * payload is emitted only from inside that handler's block.
 */
package com.sollalor.module.user.ui.repo

import com.sollalor.baseframe.base.mvvm.m.BaseRepository
import com.sollalor.baseframe.common.helper.responseCodeExceptionHandler
import com.sollalor.module.home.net.UserApiService
import com.sollalor.module.user.bean.ImageVerificationCodeBean
import com.sollalor.module.user.bean.LoginUserBean
import com.sollalor.module.user.bean.RequestLoginBean
import com.sollalor.module.user.bean.RequestLoginOneKeyBean
import com.sollalor.module.user.bean.RequestPhoneCodeBean
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * 登录仓库
 */
class LoginRepo @Inject constructor() : BaseRepository() {

    /**
     * Injected after construction as a lateinit field, so any method that runs before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mApi: UserApiService

    /** 获取图片验证码 */
    suspend fun getImageVerificationCode(): Flow<ImageVerificationCodeBean> = request {
        // Emits the response's value field, unlike the other three calls, which emit data.
        mApi.getImageVerificationCode().run {
            responseCodeExceptionHandler(code, msg) {
                emit(value)
            }
        }
    }

    /** 获取手机验证码 */
    suspend fun getPhoneCode(phone: String, imageId: String, imageCode: String): Flow<String> = request {
        val bean = RequestPhoneCodeBean(phone, imageId, imageCode)
        mApi.getPhoneCode(bean).run {
            responseCodeExceptionHandler(code, msg) {
                emit(data)
            }
        }
    }

    /** 手机号验证码登录 */
    suspend fun login(phone: String, phoneCode: String): Flow<LoginUserBean> = request {
        val bean = RequestLoginBean(phone, phoneCode)
        mApi.login(bean).run {
            responseCodeExceptionHandler(code, msg) {
                emit(data)
            }
        }
    }

    /** 一键登录 */
    suspend fun loginOneKey(token: String): Flow<LoginUserBean> = request {
        // Sends only the token, with no phone number or code.
        val bean = RequestLoginOneKeyBean(token)
        mApi.loginOneKey(bean).run {
            responseCodeExceptionHandler(code, msg) {
                emit(data)
            }
        }
    }

}
