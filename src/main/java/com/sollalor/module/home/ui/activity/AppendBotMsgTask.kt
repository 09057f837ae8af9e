/*
 * Splits a bot answer into one-character strings and puts each on the activity's queue in order;
 * null or empty content queues nothing.
 */
package com.sollalor.module.home.ui.activity

import com.sollalor.module.home.bean.ChatAnswerContentMsgBean

/**
 * Queues the bot answer character by character.
 */
class AppendBotMsgTask (private val chatMsg: ChatAnswerContentMsgBean,private val activity:ChatActivity) {
    fun run(){
        chatMsg.content?.ifEmpty { null }?.let { content ->
            content.forEach {
                activity.unboundedLinkedBlockingQueue.put(it.toString())
            }
        }
    }
}
