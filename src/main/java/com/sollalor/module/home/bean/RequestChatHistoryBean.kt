/*
 * Groups book, story and user ids and names with page size, page number and a first-entry flag.
 */
package com.sollalor.module.home.bean

data class RequestChatHistoryBean(
    val bookId: String,
    val bookName: String,
    val userId: String,
    val nickName: String,
    val storyId: String,
    val storyName: String,
    val pageSize: Int,
    val pageNum: Int,
    val isFirstIn: Boolean
)
