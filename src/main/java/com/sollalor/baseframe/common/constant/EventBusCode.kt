/*
 * Integer event codes for login and logout; each value must stay distinct.
 */
package com.sollalor.baseframe.common.constant

object EventBusCode {
    const val LOGIN =1 //登录
    const val LOGOUT =2 //退出
}
