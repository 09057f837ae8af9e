/*
 * Passes the text, the application context, the activity's token and the given callback to
 * SpeechRecognizer.word2Voice. run throws if the activity's token is null.
 */
package com.sollalor.module.home.ui.activity

import com.sollalor.baseframe.base.BaseApplication
import com.sollalor.baseframe.base.ali.player.AudioPlayerCallback
import com.sollalor.baseframe.base.ali.recognizer.SpeechRecognizer

class Word2VoiceCoroutine (private val activity:ChatActivity,
                           private val content:String,
                           private val playerCallback:AudioPlayerCallback) {
     suspend fun run(){
             SpeechRecognizer.getInstance().word2Voice(
                 BaseApplication.context,
                 activity.token!!,
                 content,
                 playerCallback
             )
     }
}
