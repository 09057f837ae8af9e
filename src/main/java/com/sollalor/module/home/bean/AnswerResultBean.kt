package com.sollalor.module.home.bean

/**
 * 答题结果
 */
data class AnswerResultBean(
    val giveGoldCoin:Int,    //答对的加分数
    val right:Boolean  //答案是否正确 true为答对 false为答错
)
