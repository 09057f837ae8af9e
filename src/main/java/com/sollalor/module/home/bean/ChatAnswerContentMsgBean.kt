/*
 * Immutable chat answer record; msgId and isStartPlaceholder default to null and false when
 * omitted.
 */
package com.sollalor.module.home.bean

data class ChatAnswerContentMsgBean(
    val isError: Boolean,
    val isFinish: Boolean,
    val content: String,
    val fullContent: String,
    val msgId: String? = null,
    val isStartPlaceholder: Boolean = false,
)
