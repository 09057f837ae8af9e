/*
 * Login user data: token, id and nickname; other profile fields can be null.
 */
package com.sollalor.module.user.bean

data class LoginUserBean(
    val token: String,
    val userId: String,
    val nickName: String,
    val wxAvatar: String?,
    val openId: String?,
    val birthday: String?,
    val grade: String?
)
