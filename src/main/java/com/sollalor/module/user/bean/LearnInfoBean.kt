package com.sollalor.module.user.bean

/**
 * @param readSecond Int 累计时长 单位s
 * @param learnDay Int 累计学习多少天 单位day
 * @param goldCoinCnt Int 当前金币多少枚
 */
data class LearnInfoBean(
    val readSecond: Int,
    val learnDay: Int,
    val goldCoinCnt: Int
)
