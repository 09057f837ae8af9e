/*
 * Holds a user's id and nickname, plus optional avatar, openId, birthday and grade.
 */
package com.sollalor.module.user.bean

data class UserInfoBean(
    val id: String,
    val nickName: String,
    val wxAvatar: String?=null,
    val openId: String?=null,
    val birthday: String?=null,
    val grade: String?=null
)
