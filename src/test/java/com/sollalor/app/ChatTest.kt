package com.sollalor.app

import android.Manifest
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sollalor.baseframe.base.ali.recognizer.SpeechRecognizer
import com.sollalor.module.home.R
import com.sollalor.module.home.ui.activity.BookDetailActivity
import com.sollalor.module.home.ui.activity.ChatActivity
import com.sollalor.module.home.ui.activity.MainActivity
import java.io.File
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

class ChatTest : AppTestSupport() {
    /** Milliseconds of synthesized speech the app has started playing. */
    private var spokenMs = 0

    /** The host's sound: a local WAV plays (length - 44) / 32 ms, anything else 1 s. */
    @Before
    fun sound() {
        val path = DataSource::class.java.getDeclaredField("dataSource").apply { isAccessible = true }
        ShadowMediaPlayer.setMediaInfoProvider { ds ->
            val f = File(path.get(ds) as String)
            val ms = if (f.exists()) ((f.length() - 44) / 32).toInt() else 1000
            if (f.name == "word2voice.wav") spokenMs += ms
            ShadowMediaPlayer.MediaInfo(ms, 0)
        }
    }

    /** As the chat's onStop does, so that no speech of this test waits into the next one. */
    @After
    fun quiet() {
        SpeechRecognizer.getInstance().stopWord2Voice()
        settle(300)
    }

    /** The user's chat room of story s101 as the server keeps it. */
    private fun room() = call("/mogu-web/chatMessage/pageChatMessage", JSONObject()
        .put("bookId", "b1").put("storyId", "s101").put("pageSize", 20).put("pageNum", 0).put("isFirstIn", true))
        .getJSONObject("value")

    private fun history() = room().getJSONObject("historyMsg").getJSONArray("records")
        .let { a -> (0 until a.length()).map { a.getJSONObject(it) } }

    /**
     * Logs [user] in and reads story s101 to its end at the server (which opens its chat), runs
     * [setup], then starts the app, taps the story and the detail page's chat button.
     */
    private fun openChat(user: String, setup: () -> Unit = {}): Pair<BookDetailActivity, ChatActivity> {
        login(user)
        val study = call("/mogu-web/ai/story/userReadStoryPage?story_id=s101").getJSONObject("data")
        call("/mogu-web/ai/story/readStory", JSONObject().put("studyId", study.getString("studyId"))
            .put("readPage", study.getJSONArray("pages").length() - 1).put("readPageTime", 0).put("useTime", 30).put("readProgress", 100))
        setup()
        val main = startApp<MainActivity>()
        val story = { main.findViewById<RecyclerView>(R.id.vArticleRv)?.findViewHolderForAdapterPosition(0) }
        waitFor { story() != null }
        story()!!.itemView.performClick()
        val detail = next<BookDetailActivity>()
        return detail to chatFrom(detail)
    }

    private fun chatFrom(detail: BookDetailActivity): ChatActivity {
        waitFor { detail.findViewById<TextView>(R.id.vBookTitle).text.isNotEmpty() }
        settle(600)
        detail.findViewById<View>(R.id.vBtnChat).performClick()
        return next<ChatActivity>().also { waitFor { it.chatAdapter.data.isNotEmpty() && it.token != null } }
    }

    private fun ChatActivity.messages() = chatAdapter.data.map { it.role to it.content }
    private fun ChatActivity.row(pos: Int): View = findViewById<RecyclerView>(R.id.vChatRv).let { rv ->
        rv.scrollToPosition(pos); settle(60); rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }
    private fun View.text(id: Int) = findViewById<TextView>(id).takeIf { it.visibility == View.VISIBLE }?.text.toString()
    private fun View.icon(id: Int) = shadowOf(findViewById<ImageView>(id).drawable).createdFromResId
    private fun spoken(text: String) = text.sumOf { if (it.isLetterOrDigit()) 150L else 100L }.toInt()

    /**
     * Waits, with the looper's clock at the pace of real time (speech is slower than the text
     * appears, as on a phone), until the answer, the last of [rows] messages, has streamed in whole
     * and been spoken whole.
     */
    private fun ChatActivity.answered(rows: Int): String {
        val end = System.currentTimeMillis() + 60000
        fun live(done: () -> Boolean) {
            while (!done()) {
                check(System.currentTimeMillis() < end) { "timed out waiting" }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20)
            }
        }
        live { chatAdapter.data.size == rows && chatAdapter.data.last().id != "-1" && !isInAppend.get() }
        val answer = chatAdapter.data.last().content
        live { spokenMs == spoken(answer) && playingPosition == -1 }
        return answer
    }

    @Test
    fun askByChip() {
        val (detail, chat) = openChat("chat-chip")
        val chips = chat.findViewById<RecyclerView>(R.id.vChatOtherRv)
        waitFor { texts(chips).size >= 2 } // others' questions first, then the story's own
        val question = texts(chips).first()
        chips.getChildAt(0).performClick()
        val answer = chat.answered(3)
        assertEquals(question, chat.row(1).text(R.id.vChatContent))
        assertEquals(answer, chat.row(2).text(R.id.vChatVoice2Word))
        assertEquals(R.drawable.home_chat_btn_play, chat.row(2).icon(R.id.vBtnPlay))
        // Tapping the answer reads it again (with storage allowed, as it asks); tapping it again stops.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        chat.row(2).findViewById<View>(R.id.vMessageLeft).performClick()
        waitFor { spokenMs == 2 * spoken(answer) }
        assertEquals(R.drawable.home_chat_btn_pause, chat.row(2).icon(R.id.vBtnPlay))
        chat.row(2).findViewById<View>(R.id.vMessageLeft).performClick()
        assertEquals(listOf(R.drawable.home_chat_btn_play, -1), listOf(chat.row(2).icon(R.id.vBtnPlay), chat.playingPosition))
        // After that stop, the next chip is answered and spoken as the first one was.
        spokenMs = 0
        chat.findViewById<View>(R.id.vChatOtherQue).performClick()
        chips.getChildAt(1).performClick()
        assertEquals(chat.answered(5), chat.row(4).text(R.id.vChatVoice2Word))

        chat.finish()
        val again = chatFrom(detail)
        assertEquals(listOf("user" to question, "assistant" to answer), again.messages().take(2))
    }

    /**
     * A reply ends, and the next chip is answered, also when each spoken piece ends before its text
     * is shown, and when there is no speech token, so nothing is spoken.
     */
    @Test
    fun replyEndsWithShortOrNoSpeech() {
        val (_, chat) = openChat("chat-ends")
        val chips = chat.findViewById<RecyclerView>(R.id.vChatOtherRv)
        waitFor { texts(chips).size >= 2 }
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(10, 0) }
        for ((chip, rows) in listOf(0 to 3, 1 to 5)) {
            if (chip == 1) chat.token = null
            chips.getChildAt(chip).performClick()
            waitFor(30000) { chat.chatAdapter.data.size == rows && chat.chatAdapter.data.last().id != "-1" && chat.playingPosition == -1 }
            assertEquals(chat.chatAdapter.data.last().content, chat.row(rows - 1).text(R.id.vChatVoice2Word))
            chat.findViewById<View>(R.id.vChatOtherQue).performClick()
        }
    }

    @Test
    fun askByVoice() {
        var voiced = 24000 // 1.5 s of a loud square wave, then silence at the microphone's pace
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(data: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
                for (i in 0 until size / 2) {
                    val s = if (voiced-- > 0) (if (i % 20 < 10) 9000 else -9000) else 0
                    data[offset + 2 * i] = s.toByte(); data[offset + 2 * i + 1] = (s shr 8).toByte()
                }
                if (voiced < 0) Thread.sleep(size / 32L)
                return size / 2 * 2
            }
        })
        val (_, chat) = openChat("chat-voice")
        val voice = chat.findViewById<View>(R.id.vChatVoice)
        fun press(action: Int) = voice.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0f, 0f, 0))
        // The first press asks for the microphone; refused, the app says so.
        press(MotionEvent.ACTION_DOWN)
        waitFor { shadowOf(chat).lastRequestedPermission != null }
        val ask = shadowOf(chat).lastRequestedPermission
        ask.requestedPermissions.forEach { shadowOf(chat.packageManager).setShouldShowRequestPermissionRationale(it, true) }
        chat.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, IntArray(ask.requestedPermissions.size) { -1 })
        waitFor { ShadowToast.getTextOfLatestToast() == "需要权限才能使用" }
        press(MotionEvent.ACTION_UP)

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*ask.requestedPermissions)
        fun hold(ms: Long) {
            press(MotionEvent.ACTION_DOWN)
            assertEquals("松开结束", chat.findViewById<TextView>(R.id.vChatVoiceText).text)
            Thread.sleep(ms)
            press(MotionEvent.ACTION_UP)
        }
        hold(400)
        // The recording panel's microphone is drawn in the project's colour on its dark ground.
        assertEquals(ContextCompat.getColor(chat, R.color.common_primary),
            chat.findViewById<ImageView>(R.id.ivSoundRecord).imageTintList?.defaultColor)
        chat.answered(3)
        assertEquals("语音提问，时长1.5秒，音量大", chat.row(1).text(R.id.vChatVoice2Word))
        val kept = history().first()
        assertEquals("语音提问，时长1.5秒，音量大", kept.getString("content"))
        val wav = File(SpeechRecognizer.getInstance().outputFileUserVoiceFile!!.path.replace(".pcm", ".wav"))
        assertArrayEquals(wav.readBytes(), OkHttpClient().newCall(Request.Builder().url(kept.getString("voiceLink")).build())
            .execute().use { it.body!!.bytes() })
        // The question's bubble plays the recording from the server.
        chat.row(1).findViewById<View>(R.id.vMessageRight).performClick()
        settle(30)
        assertEquals(R.drawable.home_chat_btn_pause, chat.row(1).icon(R.id.vBtnPlay))
        waitFor { chat.row(1).icon(R.id.vBtnPlay) == R.drawable.home_chat_btn_play }

        hold(300) // silence only: nothing is asked
        waitFor { ShadowToast.getTextOfLatestToast() == "请说出你的问题！" }
        assertEquals(3, chat.chatAdapter.data.size)
    }

    @Test
    fun likeAndDislikeKept() {
        val (_, chat) = openChat("chat-like") {
            val r = room()
            call("/mind-vortex/chat/stream", JSONObject().put("chatId", r.getString("chatId")).put("roomId", r.getString("roomId"))
                .put("voiceLink", "").put("content", "谁来吃萝卜了？"))
        }
        val answer = chat.messages().indexOfFirst { it.first == "assistant" }
        fun tap(id: Int, kept: Int, like: Int, dislike: Int) {
            chat.row(answer).findViewById<View>(id).performClick()
            waitFor { history()[1].getInt("praiseStatus") == kept }
            assertEquals(listOf(like, dislike), listOf(R.id.vLikeState, R.id.vUnLikeState).map { chat.row(answer).icon(it) })
        }
        tap(R.id.vLikeState, 1, R.drawable.home_icon_like_sel, R.drawable.home_icon_dislike_dis)
        tap(R.id.vUnLikeState, 2, R.drawable.home_icon_like_dis, R.drawable.home_icon_dislike_sel)
        tap(R.id.vUnLikeState, 0, R.drawable.home_icon_like_dis, R.drawable.home_icon_dislike_dis)
    }
}
