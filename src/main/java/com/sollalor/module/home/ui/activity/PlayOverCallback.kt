/*
 * When playback ends and the activity is not appending, this sets the activity's playing position
 * to -1 and passes this item and position to changeItemState.
 */
package com.sollalor.module.home.ui.activity

import com.sollalor.baseframe.base.ali.player.AudioPlayerCallback
import com.sollalor.module.home.bean.MessageItemBean

class PlayOverCallback (private val activity: ChatActivity
,private val item: MessageItemBean
,private val position: Int
) : AudioPlayerCallback {
    override fun playStart() {

    }

    override fun playOver() {
        if (!activity.isInAppend.get()){
            activity.playingPosition = -1
            activity.changeItemState(item, position)
        }
    }
}
