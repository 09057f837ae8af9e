package com.sollalor.module.user.bean

/**
 * 登录请求
 * @param phone String 手机号
 * @param code String 验证码
 */
data class RequestLoginBean(
    val phone: String,
    val code: String
)
