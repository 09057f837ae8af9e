/*
 * Pairs a study id and answer unit id with exactly one question's answer.
 */
package com.sollalor.module.home.bean

data class RequestAnswerBean(
    val studyId: String,
    val answerId:String,
    val questionAnswer:RequestAnswerItemBean
)
