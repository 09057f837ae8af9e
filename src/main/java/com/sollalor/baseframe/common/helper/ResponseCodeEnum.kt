/*
 * Known server response codes, each constant overriding the IResponseCode getters. The handlers
 * compare incoming code strings against these.
 */
package com.sollalor.baseframe.common.helper

/**
 * @Description 自定义异常错误类型
 */

/**
 * 接口请求返回自定义的异常
 * 主要是针对应后台的code，martch自定义错误信息，主要是针对接口请求相关的错误
 */
enum class ResponseCodeEnum : IResponseCode {
    ERROR {
        override val code: String
            get() = "failed"
        override val message: String
            get() = "处理失败"
    },
    /**
     * A code equal to this string makes both handlers call logout(msg).
     */
    LOGOUT_ERROR {
        override val code: String
            get() = "99999"
        override val message: String
            get() = "登录异常"
    },
    SUCCESS {
        override val code: String
            get() = "success"
        override val message: String
            get() = "成功"
    }
}
