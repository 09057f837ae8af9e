package com.sollalor.app

import android.app.Activity
import android.media.MediaPlayer
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sollalor.baseframe.common.mediaplayer.MediaPlayerHelper
import com.sollalor.module.home.R
import com.sollalor.module.home.ui.activity.BookDetailActivity
import com.sollalor.module.home.ui.activity.CartoonActivity
import com.sollalor.module.home.ui.activity.CartoonAdaptionActivity
import com.sollalor.module.home.ui.activity.MainActivity
import com.sollalor.module.home.ui.activity.QuestionsAnswerActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import com.sollalor.baseframe.base.R as BaseR

class ReaderTest : AppTestSupport() {

    private lateinit var pages: JSONArray
    private lateinit var studyId: String
    private var player: MediaPlayer? = null

    /** The player is one for the whole app: no test leaves it open for the next. */
    @Before
    @After
    fun freshPlayer() = MediaPlayerHelper.getInstance().release()

    /** The story's reading as the server keeps it (its page data with the study record). */
    private fun reading(storyId: String) = call("/mogu-web/ai/story/userReadStoryPage?story_id=$storyId").getJSONObject("data")

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps the list row (a RecyclerView item) that shows [text]. */
    private fun tapRow(activity: Activity, text: String) {
        lateinit var hit: View
        waitFor { find(activity.window.decorView, text)?.also { hit = it } != null }
        while (hit.parent !is RecyclerView) hit = hit.parent as View
        hit.performClick()
    }

    /**
     * Signs [user] in, tells the device stand-in how long each page voice of the story plays (its
     * voiceDuration), then from the home tab opens the story's detail page and taps its read row.
     */
    private fun <T : Activity> openReader(user: String, storyId: String, title: String): T {
        login(user)
        reading(storyId).let { pages = it.getJSONArray("pages"); studyId = it.getString("studyId") }
        for (i in 0 until pages.length()) pages.getJSONObject(i).let {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it.getString("voiceUrl")),
                ShadowMediaPlayer.MediaInfo(it.getInt("voiceDuration"), 50))
        }
        ShadowMediaPlayer.setCreateListener { mp, _ -> player = mp }
        val main = startApp<MainActivity>()
        tapRow(main, title)
        tapRow(next<BookDetailActivity>(), "绘本阅读")
        return next()
    }

    private fun totalSeconds() = (0 until pages.length()).sumOf { pages.getJSONObject(it).getInt("voiceDuration") } / 1000

    /** Waits for the finish panel and returns what it shows. */
    private fun finishPanel(reader: Activity): List<String> {
        waitFor(90000) { reader.findViewById<View>(R.id.vCartoonTitle) != null }
        return texts(reader.findViewById<View>(R.id.vCartoonTitle).parent as View)
    }

    /** The reading is saved: every page read, its time, and the quiz is the story's next step. */
    private fun assertSaved(storyId: String, bookId: String) {
        val read = reading(storyId).getJSONObject("storyRead")
        assertEquals(listOf(pages.length() - 1, 0, totalSeconds(), 100),
            listOf("readPage", "readPageTime", "useTime", "readProgress").map { read.getInt(it) })
        val study = call("/mogu-web/ai/story/storyWithStudy?story_id=$storyId&book_id=$bookId").getJSONObject("data").getJSONObject("studyInfo")
        assertEquals("answer", study.getString("progressStatus"))
    }

    /** The finish panel counts down to the quiz of this reading. */
    private fun assertGoesToQuiz(reader: Activity) {
        waitFor { reader.isFinishing }
        val quiz = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(QuestionsAnswerActivity::class.java.name, quiz.component!!.className)
        assertEquals(studyId, quiz.getStringExtra("studyId"))
    }

    private fun expectedPanel(title: String, words: String, coins: String) =
        listOf(title, "字数：", words, "关键词：", "2", "用时：", "${totalSeconds() / 60}", "分", "${totalSeconds() % 60}", "秒", "获得金币", coins)

    private fun page(reader: Activity) = reader.findViewById<TextView>(R.id.vPage).text.toString()

    @Test
    fun fullScreenReader() {
        val views = call("/mogu-web/ai/story/storyWithStudy?story_id=s102&book_id=b1").getJSONObject("data").getInt("viewCnt")
        val reader = openReader<CartoonActivity>("reader-full", "s102", "小熊找朋友")
        waitFor { page(reader) == "第1/4页" }
        // The play box stays clear of the words.
        val box = reader.findViewById<View>(R.id.vPlayCb).let { v -> IntArray(2).also { v.getLocationInWindow(it) }[0] + v.width }
        assertTrue(box <= IntArray(2).also { reader.findViewById<View>(R.id.vLyrics).getLocationInWindow(it) }[0])
        waitFor(30000) { page(reader) == "第2/4页" }
        assertEquals(expectedPanel("小熊找朋友", "75", "开始答题") + "5 秒后进入问答环节", finishPanel(reader))
        assertEquals("第4/4页", page(reader))
        assertSaved("s102", "b1")
        assertEquals(views + 1, call("/mogu-web/ai/story/storyWithStudy?story_id=s102&book_id=b1").getJSONObject("data").getInt("viewCnt"))
        assertGoesToQuiz(reader)
    }

    /** The half-screen reader, here on a tablet (as CheckUtils finds it): front picture, larger page label. */
    @Test
    @Config(qualifiers = "xlarge-land")
    fun halfScreenReader() {
        val reader = openReader<CartoonAdaptionActivity>("reader-half", "s101", "小兔子种萝卜")
        waitFor { page(reader) == "第1/3页" }
        assertEquals(15 * reader.resources.displayMetrics.scaledDensity, reader.findViewById<TextView>(R.id.vPage).textSize)
        // A tap on the page's picture or on its words hides the tool bar and the play box, and brings them back.
        val book = reader.findViewById<View>(R.id.vBookView)
        for (y in listOf(book.height / 4f, book.height * 3 / 4f)) for (shown in listOf(View.GONE, View.VISIBLE)) {
            touch(book, y)
            assertEquals(listOf(shown, shown), listOf(R.id.vToolRoot, R.id.vPlayCb).map { reader.findViewById<View>(it).visibility })
        }
        val first = (book as ViewGroup).getChildAt(0).let { (it as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView }
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.vCartoonViewFront).visibility)
        waitFor { lit(first.findViewById(R.id.vLyrics)).contains(true) }
        waitFor(30000) { page(reader) == "第2/3页" }
        assertEquals(expectedPanel("小兔子种萝卜", "68", "开始答题") + "5 秒后进入问答环节", finishPanel(reader))
        assertEquals("第3/3页", page(reader))
        assertSaved("s101", "b1")
        assertGoesToQuiz(reader)
    }

    /** The words light up as the voice reaches them, with pinyin above them and the keywords marked. */
    @Test
    fun wordsLightAsTheVoiceGoes() {
        val reader = openReader<CartoonActivity>("reader-words", "s102", "小熊找朋友")
        val words = pages.getJSONObject(0).getJSONArray("words")
        val lyrics = reader.findViewById<ViewGroup>(R.id.vLyrics)
        waitFor { player?.isPlaying == true && player!!.currentPosition > 2000 }
        reader.findViewById<View>(R.id.vPlayCb).performClick()
        assertFalse(player!!.isPlaying)
        // The progress ticks every 200 ms of the voice; the last tick's position has lit its words.
        val at = player!!.currentPosition / 200 * 200
        val expected = (0 until words.length()).map { words.getJSONObject(it) }
            .map { if (it.getString("text") == "\n") it.getInt("endTime") <= at else it.getInt("startTime") <= at }
        assertEquals(expected, lit(lyrics))
        assertTrue(expected.contains(true) && expected.contains(false))
        val items = (0 until lyrics.childCount).map { lyrics.getChildAt(it) }
        // The first page's words are laid out, not only filled in.
        assertTrue(lyrics.height > 0 && items.first().width > 0)
        assertEquals((0 until words.length()).map { words.getJSONObject(it).getString("pinyin") },
            items.map { it.findViewById<TextView>(BaseR.id.vPinYin).text.toString() })
        assertEquals((0 until words.length()).map { !words.getJSONObject(it).isNull("keyword") },
            items.map { it.findViewById<View>(BaseR.id.vHanZi).background != null })
        // The pinyin box hides the pinyin.
        reader.findViewById<View>(R.id.vPinYinCb).performClick()
        assertTrue(items.all { it.findViewById<View>(BaseR.id.vPinYin).visibility != View.VISIBLE })
        // Shown again after the page turned, the next page's pinyin has its text.
        reader.findViewById<View>(R.id.vPlayCb).performClick()
        waitFor(30000) { page(reader) == "第2/4页" }
        reader.findViewById<View>(R.id.vPinYinCb).performClick()
        val next = pages.getJSONObject(1).getJSONArray("words")
        assertEquals((0 until next.length()).map { next.getJSONObject(it).getString("pinyin") },
            (0 until lyrics.childCount).map { lyrics.getChildAt(it).findViewById<TextView>(BaseR.id.vPinYin) }
                .map { if (it.visibility == View.VISIBLE) it.text.toString() else null })
    }

    /**
     * A tap on the page hides the tool bar; mute turns auto-turn off, so a page waits when its voice
     * ends until auto-turn is back on; when the story's quiz is done already, the finish panel
     * offers the way back instead of the quiz.
     */
    @Test
    fun manualTurnAndWayBack() {
        val reader = openReader<CartoonActivity>("reader-manual", "s102", "小熊找朋友")
        call("/mogu-web/ai/story/readStory", JSONObject("{studyId:$studyId,readPage:3,readPageTime:0,useTime:9,readProgress:100}"))
        val quiz = call("/mogu-web/ai/story/questionWithAnswer?study_id=$studyId").getJSONObject("data")
        val questions = quiz.getJSONArray("questions")
        for (i in 0 until questions.length()) questions.getJSONObject(i).let {
            call("/mogu-web/ai/story/answerQuestion", JSONObject().put("studyId", studyId).put("answerId", quiz.getString("answerId"))
                .put("questionAnswer", JSONObject().put("questionId", it.getString("questionId")).put("answerOptionId", it.getString("rightOptionId"))))
        }
        waitFor { page(reader) == "第1/4页" }
        for (shown in listOf(listOf(View.GONE, View.INVISIBLE), listOf(View.VISIBLE, View.VISIBLE))) {
            touch(reader.findViewById(R.id.vViewPager))
            assertEquals(shown, listOf(R.id.vToolRoot, R.id.vPlayCb).map { reader.findViewById<View>(it).visibility })
        }
        reader.findViewById<View>(R.id.vVoiceCb).performClick()
        assertEquals(0f, shadowOf(player).leftVolume)
        assertEquals("手动播放", reader.findViewById<TextView>(R.id.vAutoTurnTv).text)
        val playCb = reader.findViewById<android.widget.CheckBox>(R.id.vPlayCb)
        waitFor(20000) { playCb.isChecked }
        settle(500)
        assertEquals("第1/4页", page(reader))
        reader.findViewById<View>(R.id.vAutoTurnCb).performClick()
        assertEquals("第2/4页", page(reader))
        assertEquals(expectedPanel("小熊找朋友", "75", "回到故事首页"), finishPanel(reader))
        reader.findViewById<View>(R.id.vStartAnswer).performClick()
        assertTrue(reader.isFinishing)
    }

    /** Which words of a lyrics view have the read colour, in order. */
    private fun lit(lyrics: ViewGroup): List<Boolean> {
        val read = ContextCompat.getColor(lyrics.context, BaseR.color.base_color_4B399A)
        return (0 until lyrics.childCount).map { lyrics.getChildAt(it).findViewById<TextView>(BaseR.id.vHanZi).currentTextColor == read }
    }

    /** A finger's tap across the middle of [view], at [y] (the upper part unless given). */
    private fun touch(view: View, y: Float = view.height / 4f) {
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, action, view.width / 2f, y, 0))
        }
        settle(300)
    }
}
