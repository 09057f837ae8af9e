/*
 * Pairs a question id with the id of the option answered for it.
 */
package com.sollalor.module.home.bean

data class RequestAnswerItemBean(
    val questionId: String,
    val answerOptionId: String
)
