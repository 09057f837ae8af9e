/*
 * Single-field holder for a nickname; the string is never null.
 */
package com.sollalor.module.user.bean

data class RequestChangeNicknameBean(
    val nickName: String,
)
