/*
 * Holds book and story ids plus a page size and page number.
 */
package com.sollalor.module.home.bean

data class RequestChatOtherAnswerBean(
    val bookId: String,
    val storyId: String,
    val pageSize: Int,
    val pageNum: Int
)
