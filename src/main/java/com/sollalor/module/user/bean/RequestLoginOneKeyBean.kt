package com.sollalor.module.user.bean

/**
 * 一键登录"认证"请求
 * @param accessToken String
 */
data class RequestLoginOneKeyBean(
    val accessToken: String
)
