/*
 * Holds one page of chat messages with their paging counts.
 */
package com.sollalor.module.home.bean

data class HistoryMsgBean(
    val current: Int,
    val pages: Int,
    val records: List<MessageItemBean>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
