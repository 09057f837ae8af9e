/*
 * Holds one page of other answers, where both records and its entries may be null.
 */
package com.sollalor.module.home.bean

data class ChatOtherAnswerBean(
    val current: Int,
    val orders: List<String?>,
    val pages: Int,
    val records: List<OtherQuestionInfoBean?>?,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
