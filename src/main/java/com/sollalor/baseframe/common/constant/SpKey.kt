/*
 * Keys under which values are stored through SpUtils. HeaderInterceptor reads AUTHORIZATION and
 * UID on every request, with an empty default for each.
 */
package com.sollalor.baseframe.common.constant

/**
 * @Description 一般情况下，存户到sp里面的key都需要定义在这里，有特殊情况，例如属于某个具体业务的，等等，可以不放在这里
 *
 */
object SpKey {
    /**
     * 授权
     */
    const val AUTHORIZATION = "Authorization"
    /**
     * 用户id
     */
    const val UID = "uid"
    const val OPEN_ID = "openId"
    /**
     * 是否已经同意隐私政策协议
     */
    const val AGREEMENT_PROTOCOL = "agreement_protocol"
    /**
     * 是否第一次同意隐私政策协议
     */
    const val FIRST_PROTOCOL = "first_protocol"
    const val PHONE_NUM = "phone_num"
    /**
     * 年级ID
     */
    const val GRADE = "grade"
    /**
     * 自动连读
     */
    const val AUTO_TURN = "auto_turn"
    /**
     * 护眼模式
     */
    const val EYESHIELD = "eyeshield"
    /**
     * Changing any key value below means data already saved under the old string is no longer
     * found.
     */
    const val NICKNAME = "nickName"
    const val BIRTHDAY = "birthday"
    const val AVATAR = "wxAvatar"
}
