/*
 * Groups one chat's ids, book and story names, a page of past messages and an optional newest
 * message.
 */
package com.sollalor.module.home.bean

data class ChatHistoryMsgListBean(
    val bookId: String,
    val bookName: String,
    val chatId: String,
    val historyMsg: HistoryMsgBean,
    val newMsg: MessageItemBean?,
    val roomId: String,
    val storyId: String,
    val storyName: String,
    val userPic: String
)
