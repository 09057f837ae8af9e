/*
 * Speech-recognition callback for the chat screen. onStart clears the previous transcript, flags
 * voice-to-text mode, vibrates and starts the recording wave animation. onResult stores
 * payload.result from the JSON result as the user's message, and onComplete calls uploadUserInfo.
 * Errors are only logged.
 */
package com.sollalor.module.home.ui.activity

import android.graphics.drawable.AnimationDrawable
import android.util.Log

import com.sollalor.baseframe.base.ali.ars.AsrResultCallback
import com.sollalor.baseframe.base.utils.VibratorUtil

import org.json.JSONObject

class VoiceRecordCallback (
    private val activity:ChatActivity
) : AsrResultCallback {

    override fun onComplete() {
        activity.uploadUserInfo()
    }

    override fun onResult(result: String) {
        activity.userTalkMsg = JSONObject(result).optJSONObject("payload")?.optString("result")
    }

    override fun onError(taskId: Int) {
        Log.i("chat", "onError")
    }

    override fun onStart() {
        activity.userTalkMsg = null
        activity.isVoice2Word = true
        VibratorUtil.vibrate()
        val animationDrawable =
            activity.mBinding.vChatSoundRecordInclude.vChatVoiceWave.background as AnimationDrawable
        animationDrawable.start()

    }
}
