/*
 * Wraps the user-profile calls to UserApiService for the view layer. Each method builds a request
 * body, calls the API, and passes the reply's code and msg to a response handler. Most return a
 * Flow from request, whose block emits a value through that handler; the upload method instead
 * returns its value directly.
 */
package com.sollalor.module.user.ui.repo

import com.sollalor.baseframe.base.mvvm.m.BaseRepository
import com.sollalor.baseframe.base.utils.FileUtils
import com.sollalor.baseframe.common.helper.responseCodeExceptionHandler
import com.sollalor.baseframe.common.helper.responseCodeReturnDataExceptionHandler
import com.sollalor.module.home.net.UserApiService
import com.sollalor.module.user.bean.RequestChangeAvatar
import com.sollalor.module.user.bean.RequestChangeBirthdayBean
import com.sollalor.module.user.bean.RequestChangeGrade
import com.sollalor.module.user.bean.UserInfoBean
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import javax.inject.Inject

class UserInfoRepo @Inject constructor():BaseRepository() {
    /**
     * Field-injected after construction; as a lateinit, reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mApi: UserApiService

    /**
     * 刷新用户信息
     * */
    suspend fun refreshUserInfo(): Flow<UserInfoBean> = request {
       val result = mApi.refreshUserInfo()
        responseCodeExceptionHandler(result.code, result.msg) {
            emit(result.data)
        }
    }

    suspend fun changeAvatar(avatar: String): Flow<String> = request {
        val body = RequestChangeAvatar(avatar = avatar)
        val result = mApi.changeAvatar(body)
        responseCodeExceptionHandler(result.code, result.msg) {
            // Emits the avatar argument rather than anything from the response, so collectors
            // receive the value they sent.
            emit(avatar)
        }
    }

    /**
     * Not wrapped in request, so it yields a plain nullable String from
     * responseCodeReturnDataExceptionHandler.
     */
    suspend fun uploadImageFile(filePath: String): String? {
        val mHashMap = HashMap<String, RequestBody>()
        // Adds a text part keyed "path" with the value "common".
        FileUtils.putRequestBodyMap(mHashMap, "path", "common")
        // Sends the file under the multipart field name "file".
        val imagePart = FileUtils.prepareFilePart("file", filePath)
        val result = mApi.uploadFile(mHashMap, imagePart)
        return responseCodeReturnDataExceptionHandler(result.code, result.msg) {
            result.data
        }

    }

    /**
     * The Flow's element type is inferred from result.data.
     */
    suspend fun changeGrade(grade: String) = request {
        val body = RequestChangeGrade(grade = grade)
        val result = mApi.changeGrade(body)
        responseCodeExceptionHandler(result.code, result.msg) {
            emit(result.data)
        }
    }

    suspend fun changeBirthday(birthday: String) = request {
        val body = RequestChangeBirthdayBean(birthday = birthday)
        val result = mApi.changeBirthday(body)
        responseCodeExceptionHandler(result.code, result.msg) {
            emit(result.data)
        }
    }
}
