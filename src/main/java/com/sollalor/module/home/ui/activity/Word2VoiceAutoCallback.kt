/*
 * Audio-player callback for automatic speech of the newest bot reply, tracking its state on the
 * last adapter row. Both callbacks switch to the UI thread before touching the adapter. playStart
 * marks the last message playing and records its index, but only if it is not already playing, so
 * no redundant rebind happens. playOver always resets that row to normal and sets playingPosition
 * to -1.
 */
package com.sollalor.module.home.ui.activity

import com.sollalor.baseframe.base.ali.player.AudioPlayerCallback
import com.sollalor.module.home.bean.MessageItemBean.Companion.MSG_STATE_NORMAL
import com.sollalor.module.home.bean.MessageItemBean.Companion.MSG_STATE_PLAYING

import kotlin.collections.last

class Word2VoiceAutoCallback (private val activity:ChatActivity):AudioPlayerCallback{
    override fun playStart() {
        activity.runOnUiThread {
            val chatAdapter = activity.chatAdapter
            val lastMsg = chatAdapter.data.last()
            if (lastMsg.isPlaying != MSG_STATE_PLAYING) {
                chatAdapter.getItem(chatAdapter.data.size - 1)
                    .apply {
                        isPlaying = MSG_STATE_PLAYING
                    }
                chatAdapter.notifyItemChanged(
                    chatAdapter.data.size - 1
                )
                activity.playingPosition = chatAdapter.data.size - 1
            }

        }
    }

    override fun playOver() {
        activity.runOnUiThread {
            activity.chatAdapter.let { chatAdapter ->
                chatAdapter.getItem(chatAdapter.data.size - 1)
                    .apply {
                        isPlaying = MSG_STATE_NORMAL
                    }
                chatAdapter.notifyItemChanged(
                    chatAdapter.data.size - 1
                )
                activity.playingPosition = -1
            }
        }
    }

}
