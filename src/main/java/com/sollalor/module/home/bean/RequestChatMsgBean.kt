/*
 * Holds chat and room ids together with a voice link and text content.
 */
package com.sollalor.module.home.bean

data class RequestChatMsgBean(
    val chatId: String,
    val roomId: String,
    val voiceLink: String,
    val content: String
)
