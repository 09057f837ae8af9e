/*
 * Models one chat message: its role decides whether a list shows it as a user or a bot item, and
 * isPlaying tracks voice playback.
 */
package com.sollalor.module.home.bean

data class MessageItemBean(
    val chatId: String,
    var content: String,
    var id: String,
    val role: String,
    val roomId: String,
    val msgTime: Long,
    var praiseStatus: Int = 0,
    val voiceLink:String?= null,
    val voiceDuration:Int= 0,
    var isPlaying: Int= 0, //0:正常可播放，1:loading状态，2:正在播放
) {
    companion object {
        const val BOT_TYPE = 1
        const val USER_TYPE = 2

        const val ROLE_USER = "user"
        const val ROLE_BOT = "bot"
        const val ROLE_ASSISTANT = "assistant"

        /**
         * These values are the codes that isPlaying holds.
         */
        const val MSG_STATE_NORMAL = 0
        const val MSG_STATE_LOADING = 1
        const val MSG_STATE_PLAYING = 2
    }

    /**
     * Any role except "user", including "bot" and "assistant", maps to BOT_TYPE.
     */
    val itemType: Int
        get() = if (role == ROLE_USER) USER_TYPE else BOT_TYPE
}
