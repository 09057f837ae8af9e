/*
 * Streams bot text into the newest chat row. It appends a chunk to the last message, then rebinds
 * that row and scrolls the list to it. A message still in the loading state switches to playing
 * and gets a full rebind. Later chunks get a partial rebind with the "content" payload.
 */
package com.sollalor.module.home.ui.activity

import com.sollalor.module.home.adapter.ChatMultiAdapter
import com.sollalor.module.home.bean.MessageItemBean.Companion.MSG_STATE_LOADING
import com.sollalor.module.home.bean.MessageItemBean.Companion.MSG_STATE_PLAYING

import kotlin.collections.last

/**
 * Appends text to the last message and scrolls the list to it.
 */
class AppendBotMsgScrollTask(private val activity:ChatActivity,private val text:String) {
    fun run():ChatMultiAdapter{
        activity.chatAdapter.let { chatAdapter ->
            text.let { content ->
                val lastMsg = chatAdapter.data.last()
                // This is read before appending, so only the first chunk on a loading message
                // switches its state. An empty list makes last() throw.
                val isInit = lastMsg.isPlaying == MSG_STATE_LOADING
                lastMsg.content += content
                if (isInit) {
                    lastMsg.isPlaying = MSG_STATE_PLAYING
                    chatAdapter.notifyItemChanged(chatAdapter.data.size - 1)
                } else chatAdapter.notifyItemChanged(chatAdapter.data.size - 1, "content")
                activity.mBinding.vChatRv.apply {
                    with(activity) { scrollToBottomOfItem(chatAdapter.data.size - 1) }
                }
            }
            return chatAdapter
        }
    }
}
