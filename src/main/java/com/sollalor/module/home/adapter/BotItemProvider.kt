/*
 * Renders one chat message in the left-side layout, as the item provider registered for BOT_TYPE.
 * A "bot" role shows a plain text bubble, and any other role shows a voice row with a play button,
 * an animated signal, transcript text and like and dislike controls. The message's playing state
 * then starts or stops the signal animation and swaps the play and pause icons. Any other state
 * hides the voice parts and shows a thinking indicator and a progress view. A partial update
 * carrying payloads only refreshes the transcript.
 */
package com.sollalor.module.home.adapter

import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sollalor.baseframe.base.ktx.invisible
import com.sollalor.module.home.R
import com.sollalor.module.home.bean.MessageItemBean
import com.sollalor.module.home.bean.MessageItemBean.Companion.BOT_TYPE
import com.sollalor.module.home.bean.MessageItemBean.Companion.MSG_STATE_NORMAL
import com.sollalor.module.home.bean.MessageItemBean.Companion.MSG_STATE_PLAYING

class BotItemProvider : BaseItemProvider<MessageItemBean>() {
    override val itemViewType: Int
        get() = BOT_TYPE
    override val layoutId: Int
        get() = R.layout.home_chat_item_left
    /**
     * As a lateinit property it must be assigned before it is read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var token: String

    override fun convert(helper: BaseViewHolder, item: MessageItemBean) {
        // Each branch sets the visibility of every view it touches, because a recycled holder
        // keeps whatever state the previous message left on it.
        if ("bot" == item.role) {
            helper.setGone(R.id.vBtnPlay, true)
            helper.setGone(R.id.vChatVoiceSignal, true)
            helper.setVisible(R.id.vChatContent, true)
            helper.setText(R.id.vChatContent, item.content)
            helper.setGone(R.id.vChatVoice2Word, true)
            helper.setGone(R.id.vLikeStateRoot, true)
            helper.setGone(R.id.vThinking, true)
        } else {
            helper.setVisible(R.id.vBtnPlay, true)
            helper.setVisible(R.id.vChatVoiceSignal, true)
            helper.setGone(R.id.vChatContent, true)
            helper.setVisible(R.id.vChatVoice2Word, true)
            helper.setVisible(R.id.vLikeStateRoot, true)
            helper.setText(R.id.vChatVoice2Word, item.content)
            helper.setGone(R.id.vThinking, true)
        }
        val signalView = helper.getView<ImageView>(R.id.vChatVoiceSignal)
        val background = signalView.background
        // The cast assumes the layout gives the signal view an AnimationDrawable background; any
        // other background throws ClassCastException here.
        val animDrawable = background as AnimationDrawable
        if (item.isPlaying == MSG_STATE_PLAYING) {
            animDrawable.start()
            helper.setImageResource(R.id.vBtnPlay, R.drawable.home_chat_btn_pause)
            helper.setGone(R.id.vProgress, true)
        } else if (item.isPlaying == MSG_STATE_NORMAL) {
            animDrawable.stop()
            helper.setImageResource(R.id.vBtnPlay, R.drawable.home_chat_btn_play)
            helper.setGone(R.id.vProgress, true)
        } else {
            // A state that is neither playing nor normal is shown as waiting: the signal is
            // hidden, the likes are hidden, the play icon is cleared with a null bitmap, and the
            // thinking and progress views appear.
            signalView.invisible()
            animDrawable.stop()
            helper.setGone(R.id.vChatVoice2Word, true)
            helper.setVisible(R.id.vLikeStateRoot, false)
            helper.setVisible(R.id.vThinking, true)
            helper.setImageBitmap(R.id.vBtnPlay, null)
            helper.setVisible(R.id.vProgress, true)
        }
        // Each case sets both icons, so a recycled row never keeps the previous message's like or
        // dislike choice.
        when (item.praiseStatus) {
            1 -> {
                //赞
                helper.setImageResource(R.id.vLikeState, R.drawable.home_icon_like_sel)
                helper.setImageResource(R.id.vUnLikeState, R.drawable.home_icon_dislike_dis)
            }

            2 -> {
                //踩
                helper.setImageResource(R.id.vLikeState, R.drawable.home_icon_like_dis)
                helper.setImageResource(R.id.vUnLikeState, R.drawable.home_icon_dislike_sel)
            }

            else -> {
                //未点赞也未踩
                helper.setImageResource(R.id.vLikeState, R.drawable.home_icon_like_dis)
                helper.setImageResource(R.id.vUnLikeState, R.drawable.home_icon_dislike_dis)
            }
        }

    }

    /**
     * Empty payloads mean a full rebind. Any non-empty payload, whatever it holds, only reveals
     * and updates the transcript and leaves the play state and likes as they are.
     */
    override fun convert(helper: BaseViewHolder, item: MessageItemBean, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            convert(helper, item)
        } else {
            helper.setVisible(R.id.vChatVoice2Word, true)
            helper.setText(R.id.vChatVoice2Word, item.content)
        }
    }
}
