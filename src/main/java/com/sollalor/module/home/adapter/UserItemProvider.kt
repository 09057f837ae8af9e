/*
 * Renders the current user's chat bubble. It switches between voice and text layouts by whether
 * the message has a voice link, shows the avatar and nickname given at construction, and drives
 * the signal animation and play button from the message's playback state.
 */
package com.sollalor.module.home.adapter

import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView
import android.widget.TextView

import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sollalor.module.home.R
import com.sollalor.module.home.bean.MessageItemBean
import com.sollalor.module.home.bean.MessageItemBean.Companion.MSG_STATE_NORMAL
import com.sollalor.module.home.bean.MessageItemBean.Companion.MSG_STATE_PLAYING
import com.sollalor.module.home.bean.MessageItemBean.Companion.USER_TYPE

class UserItemProvider(private val avatar: String?, private val nickName: String?): BaseItemProvider<MessageItemBean>() {

    override val layoutId: Int get() {
        return R.layout.home_chat_item_right
    }

    lateinit var token: String

    /**
     * Both branches set all four views, so a recycled row never keeps another message's layout. A
     * voice message shows item.content in vChatVoice2Word instead of vChatContent.
     */
    override fun convert(helper: BaseViewHolder, item: MessageItemBean) {
        //注意 这里的item.type 和 getItemViewType() 要保持一致

        if (!item.voiceLink.isNullOrEmpty()) {
            //显示播放按钮
            helper.setVisible(R.id.vBtnPlay, true)
            helper.setVisible(R.id.vChatVoiceSignal, true)
            //隐藏文字窗口
            helper.setGone(R.id.vChatContent, true)
            //显示文字窗口
            helper.setVisible(R.id.vChatVoice2Word, true)
            helper.setText(R.id.vChatVoice2Word, item.content)
        } else {
            helper.setGone(R.id.vBtnPlay, true)
            helper.setGone(R.id.vChatVoiceSignal, true)
            //显示文字窗口
            helper.setVisible(R.id.vChatContent, true)
            helper.setText(R.id.vChatContent, item.content)
            helper.setGone(R.id.vChatVoice2Word, true)
        }

        val target = helper.getView<ImageView>(R.id.vChatUserHeader)

        // Loads asynchronously with a circle crop; a failed load shows the same default head
        // picture used as placeholder.
        target.apply {
            val imageLoader = Coil.imageLoader(context)
            val request = ImageRequest.Builder(context)
                .data(avatar)
                .target(this)
                .placeholder(R.drawable.common_head_pic_tiaotiao)
                .error(R.drawable.common_head_pic_tiaotiao)
                .transformations(CircleCropTransformation())
                .build()
            imageLoader.enqueue(request)
        }

        helper.getView<TextView>(R.id.vChatUserName).text = nickName

        // The signal view's background must be an AnimationDrawable or this cast throws. It is
        // started or stopped below even in text rows where the view is hidden.
        val animationDrawable =  helper.getView<ImageView>(R.id.vChatVoiceSignal).background as AnimationDrawable
        // Any state other than normal or playing shows the progress view with a play icon; playing
        // shows the pause icon.
        when(item.isPlaying) {
            MSG_STATE_NORMAL -> {
                animationDrawable.stop()
                helper.setImageResource(R.id.vBtnPlay, R.drawable.home_chat_btn_play)
                helper.setGone(R.id.vProgress, true)
            }

            MSG_STATE_PLAYING -> {
                animationDrawable.start()
                helper.setImageResource(R.id.vBtnPlay, R.drawable.home_chat_btn_pause)
                helper.setGone(R.id.vProgress, true)
            }

            else -> {
                animationDrawable.stop()
                helper.setImageResource(R.id.vBtnPlay, R.drawable.home_chat_btn_play)
                //设置Loading
                helper.setVisible(R.id.vProgress, true)
            }
        }
    }

    /**
     * Must match the itemType of user messages so ChatMultiAdapter routes them here.
     */
    override val itemViewType: Int get() {
        return USER_TYPE
    }
}
