/*
 * Login state rests on one stored string: a non-empty authorization means logged in. Logout writes
 * empty strings over it and seven other keys rather than removing them.
 */
package com.sollalor.baseframe.base.ktx

import com.sollalor.baseframe.base.utils.SpUtils
import com.sollalor.baseframe.common.constant.SpKey

/**
 * 有登录凭证即为已登录
 */
fun isLogin(): Boolean = SpUtils.getString(SpKey.AUTHORIZATION, "").isNotEmpty()

/**
 * 清除本地保存的登录信息
 */
fun logoutClear() {
    for (key in arrayOf(SpKey.AUTHORIZATION, SpKey.UID, SpKey.OPEN_ID, SpKey.PHONE_NUM, SpKey.NICKNAME,
        SpKey.AVATAR, SpKey.GRADE, SpKey.BIRTHDAY)) {
        SpUtils.putString(key, "")
    }
}
