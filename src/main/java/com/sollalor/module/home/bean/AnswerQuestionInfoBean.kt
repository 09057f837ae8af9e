package com.sollalor.module.home.bean

/**
 * 答完题后返回的信息
 */
data class AnswerQuestionInfoBean(
    val questionCnt:Int,  //答题的问题数量
    val answerRight:Int, //答对的数量
    val score:Int  // 答题的得分
)
