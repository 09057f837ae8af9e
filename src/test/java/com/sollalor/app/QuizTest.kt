package com.sollalor.app

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sollalor.baseframe.common.mediaplayer.MediaPlayerHelper
import com.sollalor.module.home.R
import com.sollalor.module.home.ui.activity.BookDetailActivity
import com.sollalor.module.home.ui.activity.MainActivity
import com.sollalor.module.home.ui.activity.QuestionsAnswerActivity
import com.sollalor.module.home.view.optionview.OptionImageView
import com.sollalor.module.home.view.optionview.OptionTextView
import com.zhpan.bannerview.BannerViewPager
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowMediaPlayer

class QuizTest : AppTestSupport() {

    /** Every voice (question voices and the result sounds) plays for 1.5 s on the device stand-in. */
    @Before
    fun sound() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1500, 50) }

    private fun find(v: View, match: (View) -> Boolean): List<View> =
        (if (match(v)) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { find(g.getChildAt(it), match) } } ?: emptyList())

    /** Taps the list row that shows [text]. */
    private fun tapRow(root: View, text: String) {
        var v = find(root) { it is TextView && it.text.toString() == text && it.isShown }.first()
        while ((v.parent as View) !is RecyclerView) v = v.parent as View
        v.performClick()
    }

    private var studyId = ""

    /**
     * Setup: signs in and reads the rabbit story at the server; then the user starts the app, taps
     * the story, and taps the detail page's answer row.
     */
    private fun openQuiz(user: String): QuestionsAnswerActivity {
        login(user)
        studyId = call("/mogu-web/ai/story/userReadStoryPage?story_id=s101").getJSONObject("data").getString("studyId")
        call("/mogu-web/ai/story/readStory", JSONObject().put("studyId", studyId).put("readPage", 2)
            .put("readPageTime", 0).put("useTime", 30).put("readProgress", 100))
        val main = startApp<MainActivity>()
        waitFor { find(main.window.decorView) { it is TextView && it.text == "小兔子种萝卜" && it.isShown }.isNotEmpty() }
        tapRow(main.window.decorView, "小兔子种萝卜")
        val detail = next<BookDetailActivity>()
        waitFor { find(detail.window.decorView) { it is TextView && it.text == "趣味答题" }.isNotEmpty() }
        tapRow(detail.window.decorView, "趣味答题")
        // The quiz opens on the first question and plays its voice.
        return next<QuestionsAnswerActivity>().also { q -> waitFor { page(q) != null && MediaPlayerHelper.getInstance().isPlaying } }
    }

    /** The page now shown: its question and option tiles. */
    private fun page(q: QuestionsAnswerActivity): View? {
        val pager = q.findViewById<BannerViewPager>(R.id.vViewPager)
        val rv = find(pager) { it is RecyclerView }.firstOrNull() as RecyclerView? ?: return null
        return rv.findViewHolderForAdapterPosition(pager.currentItem)?.itemView
            ?.takeIf { (it.findViewById<ViewGroup>(R.id.vOptions)?.childCount ?: 0) > 0 }
    }

    private fun tiles(q: QuestionsAnswerActivity): List<View> =
        find(page(q)!!) { (it is OptionTextView || it is OptionImageView) && it.isShown }

    private fun tap(q: QuestionsAnswerActivity, index: Int) =
        find(tiles(q)[index]) { it.id == R.id.vOptionItem }.first().performClick()

    /** Whether the tile shows a result icon. */
    private fun marked(q: QuestionsAnswerActivity, index: Int) =
        find(tiles(q)[index]) { it.id == R.id.vOptionResultImage && it.isShown }.isNotEmpty()

    private fun title(q: QuestionsAnswerActivity) = q.findViewById<TextView>(R.id.vTitle).text.toString()
    private fun coins(q: QuestionsAnswerActivity) = q.findViewById<TextView>(R.id.vGold).text.toString()

    @Test
    fun quizFromAnswerRowToScore() {
        val q = openQuiz("quiz-right")
        assertEquals("趣味答题（1/3）", title(q))
        assertEquals(listOf("小兔子种下了什么？", "萝卜籽", "苹果籽", "花籽"), texts(page(q)!!))
        // The speaker icon is drawn in the project's colour, so it shows on the white card.
        assertEquals(ContextCompat.getColor(q, R.color.common_primary),
            page(q)!!.findViewById<ImageView>(R.id.vSVGAPlayer).imageTintList?.defaultColor)
        assertEquals("3", coins(q))
        // Right answers: A, B, and B among the picture tiles of the last question.
        listOf(0, 1, 1).forEachIndexed { i, right ->
            waitFor { title(q) == "趣味答题（${i + 1}/3）" && page(q) != null }
            if (i == 2) assertEquals(3, find(page(q)!!) { it is OptionImageView && it.isShown }.size)
            tap(q, right)
            waitFor { marked(q, right) }
            assertEquals("${5 + 2 * i}", coins(q))
        }
        waitFor { q.findViewById<View>(R.id.vFinishView).isShown }
        assertEquals(5f, q.findViewById<RatingBar>(R.id.vRatingGoldBar).rating)
        val info = call("/mogu-web/ai/story/answerQuestionInfo?study_id=" + studyId).getJSONObject("data")
        assertEquals(listOf(3, 10), listOf(info.getInt("answerRight"), info.getInt("score")))
        q.findViewById<View>(R.id.vFinishHome).performClick()
        assertTrue(q.isFinishing)
    }

    @Test
    fun wrongAnswerShowsTheRightLetter() {
        val q = openQuiz("quiz-wrong")
        tap(q, 1)
        waitFor { marked(q, 1) }
        assertEquals(listOf("正确答案：", "A"), texts(q.findViewById(R.id.vCorrectAnswerLayout)))
        assertEquals("3", coins(q))
        // The first tap is the answer: a later tap is not taken.
        tap(q, 0)
        settle(100)
        assertFalse(marked(q, 0))
        waitFor { title(q) == "趣味答题（2/3）" }
        assertFalse(q.findViewById<View>(R.id.vResultMasking).isShown)
        val info = call("/mogu-web/ai/story/answerQuestionInfo?study_id=" + studyId).getJSONObject("data")
        assertEquals(0, info.getInt("answerRight"))
    }
}
