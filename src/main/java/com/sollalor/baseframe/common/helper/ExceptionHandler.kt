/*
 * Helpers that route a server response code. The logout code clears the session and jumps to the
 * main screen, success runs the caller's block, and any other code shows a toast. The first
 * handler also throws ResponseException when a message is present. The data-returning variant
 * never throws and gives null for every non-success code.
 */
package com.sollalor.baseframe.common.helper

import android.content.Intent
import com.sollalor.baseframe.base.ktx.logoutClear
import com.sollalor.baseframe.base.utils.aRouterJump
import com.sollalor.baseframe.base.utils.toast
import com.sollalor.baseframe.common.constant.RouteUrl

/**
 * @Description 接口数据统一异常处理
 */

/**
 * 退出登录
 */
fun logout(msg: String?) {
    if (msg != null) {
        msg.toast()
    }
    logoutClear()
    // NEW_TASK lets the jump start from a non-Activity context. CLEAR_TOP removes any screens
    // stacked above an existing MainActivity.
    RouteUrl.Main.MainActivity.aRouterJump(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
}

/**
 * 按 code 处理接口结果，失败且有 msg 时抛出 ResponseException
 */
suspend fun responseCodeExceptionHandler(
    code: String?,
    msg: String?,
    successBlock: (suspend () -> Unit)
) {
    // Codes are compared as strings, so a null code falls into else.
    when (code) {
        ResponseCodeEnum.LOGOUT_ERROR.code -> {
            logout(msg)
        }
        ResponseCodeEnum.SUCCESS.code -> {
            successBlock()
        }
        else -> {
            // With a null msg, the generic message is shown and the function returns normally
            // without running successBlock.
            if (msg != null) {
                msg.toast()
                throw ResponseException(ResponseCodeEnum.ERROR, msg)
            } else {
                ResponseCodeEnum.ERROR.message.toast()
            }
        }
    }
}

/**
 * 按 code 处理接口结果，成功时返回 successBlock 的数据，否则返回 null
 */
suspend fun <T> responseCodeReturnDataExceptionHandler(
    code: String?,
    msg: String?,
    successBlock: (suspend () -> T?)
): T? {
    // The result stays null for the logout and error codes, and also when successBlock itself
    // returns null.
    var result: T? = null

    when (code) {
        ResponseCodeEnum.LOGOUT_ERROR.code -> {
            logout(msg)
        }
        ResponseCodeEnum.SUCCESS.code -> {
            result = successBlock()
        }
        else -> {
            if (msg != null) {
                msg.toast()
            }
        }
    }

    return result
}
