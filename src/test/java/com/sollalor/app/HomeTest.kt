/*
 * Drives the home module in Robolectric against the test backend. It covers the book tabs with the
 * paged story grid, and the story detail page, whose rows and chat button lead to different
 * screens depending on login and reading state. It also covers the in-app web viewer and the empty
 * and failed-load states. State is set at the server through call(...), and the screens are
 * checked against that same server's answers. Two tests set the main.url system property to a
 * local stub server, or to a port nothing listens on, before the app starts.
 */
package com.sollalor.app

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.sollalor.baseframe.base.utils.SpUtils
import com.sollalor.baseframe.common.ui.BaseWebActivity
import com.sollalor.module.home.R
import com.sollalor.module.home.ui.activity.BookDetailActivity
import com.sollalor.module.home.ui.activity.MainActivity
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.ServerSocket
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class HomeTest : AppTestSupport() {

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Bundle.getString gives null for any extra that is not a String, so the maps compared below
     * only match when every extra was put as a String.
     */
    private fun Intent.extras() = extras!!.keySet().associateWith { extras!!.getString(it) }

    private fun home(): MainActivity {
        // The web-viewer test starts without this flag and finds the vProtocolUser link on the
        // main screen; here first_protocol is set to false before the app starts.
        SpUtils.putBoolean("first_protocol", false)
        return startApp()
    }
    private fun grid(main: Activity): RecyclerView {
        // The grid is searched through the whole decor tree, and the search waits until it exists,
        // because it only appears once the home content has loaded.
        waitFor { all(main.window.decorView).any { it.id == R.id.vArticleRv } }
        return all(main.window.decorView).first { it.id == R.id.vArticleRv } as RecyclerView
    }
    /**
     * Casts to the BaseQuickAdapter to reach its data list and its load-more module.
     */
    private fun RecyclerView.books() = (adapter as BaseQuickAdapter<*, *>)
    /**
     * Only positions that are laid out have a view holder; callers scroll first (as at 308), or
     * the !! fails the test.
     */
    private fun RecyclerView.row(i: Int) = findViewHolderForAdapterPosition(i)!!.itemView

    /** The detail page of [storyId] of book b1, opened with the extras the grid gives it. */
    private fun detail(storyId: String) = Robolectric.buildActivity(BookDetailActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), BookDetailActivity::class.java).putExtra("bookId", "b1")
            .putExtra("storyId", storyId).putExtra("storyName", storyId)).setup().get()
    /**
     * Row 0 of this list is the reading entry and row 1 the quiz, as the assertions at 327 show.
     */
    private fun rows(d: Activity) = d.findViewById<RecyclerView>(R.id.vStudyList)

    @Test
    fun homeTabShowsBooksAsTabsAndPagesTheGridToTheEnd() {
        val main = home()
        val tabs = main.findViewById<View>(R.id.vTabLayout)
        waitFor { texts(tabs).isNotEmpty() }
        assertEquals(listOf("动物朋友", "四季与自然", "好习惯"), texts(tabs))
        val rv = grid(main)
        // The first page holds 21 stories, which in three columns makes seven full grid rows.
        waitFor { rv.books().data.size == 21 }
        assertEquals(3, (rv.layoutManager as GridLayoutManager).spanCount)
        assertEquals("小兔子种萝卜", texts(rv.row(0)).single())

        val inserted = mutableListOf<Pair<Int, Int>>()
        rv.books().registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(start: Int, count: Int) { inserted += start to count }
        })
        // Scrolling to the last bound item lets the adapter's load-more module ask for the next
        // page; the observer registered just before records where that page is inserted.
        rv.scrollToPosition(rv.books().itemCount - 1)
        waitFor { rv.books().data.size == 25 }
        // The next page reaches the list as four new rows after the first 21.
        assertEquals(listOf(21 to 4), inserted)
        // End means no further page will come, so nothing can be inserted after the titles are
        // read.
        waitFor { rv.books().loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        rv.scrollToPosition(24)
        settle(300)
        // pageIndex 1 is the second page at the server; its four titles must fill grid positions
        // 21 to 24 in the same order.
        val titles = call("/mogu-web/ai/book/bookStoryInfo", JSONObject().put("bookId", "b1").put("pageIndex", 1)).getJSONObject("data")
            .getJSONArray("records").let { r -> (0 until r.length()).map { r.getJSONObject(it).getString("storyTitle") } }
        assertEquals(titles, (21..24).map { texts(rv.row(it)).single() })
    }

    @Test
    fun detailShowsTheStoryAndItsRowsOpenTheirScreens() {
        val rv = grid(home())
        waitFor { rv.books().data.isNotEmpty() }
        tap(rv.row(0))
        val d = next<BookDetailActivity>()
        // The extras come from the grid's first row, so storyName equals the title shown in the
        // grid.
        assertEquals(mapOf("bookId" to "b1", "storyId" to "s101", "storyName" to "小兔子种萝卜"), d.intent.extras())
        waitFor { d.text(R.id.vBookTitle).isNotEmpty() }
        val s = call("/mogu-web/ai/story/storyWithStudy?story_id=s101").getJSONObject("data")
        // The intro carries a prefix, the view and word counts carry unit suffixes, and the voice
        // length is checked as a fixed string.
        assertEquals(listOf("小兔子种萝卜", "简介：" + s.getString("intro"), "${s.getInt("viewCnt")} 次", "${s.getInt("wordCnt")} 字", "28秒"),
            listOf(R.id.vBookTitle, R.id.vBookIntroduce, R.id.vReaderCount, R.id.vWordCount, R.id.vVoiceLength).map { d.text(it) })
        assertEquals(listOf("3-6岁", "动物", "劳动"), texts(d.findViewById(R.id.vTagView)))
        assertEquals(listOf(listOf("绘本阅读"), listOf("趣味答题")), (0..1).map { texts(rows(d).row(it)) })

        // logged out: the rows and the chat send the user to log in
        tap(rows(d).row(0))
        // Logged out, the reading row and the chat button both open the login gate instead of
        // their screens.
        assertEquals("LoginAuthActivity", opened().screen())
        tap(d.findViewById(R.id.vBtnChat))
        assertEquals("LoginAuthActivity", opened().screen())

        // logged in, not read yet: the reader opens; the quiz and the chat wait for the reading
        login()
        // login() sets up the session; the detail page is brought back with returnTo before the
        // next taps.
        returnTo(d)
        tap(rows(d).row(0))
        opened().let {
            assertEquals("CartoonAdaptionActivity", it.screen())
            assertEquals(mapOf("storyId" to "s101", "bookPic" to s.getString("cover"), "bookName" to "小兔子种萝卜",
                "wordCnt" to s.getString("wordCnt")), it.extras())
        }
        // The quiz row and the chat button are refused with the same toast, and
        // nextStartedActivity stays null, so neither starts a screen.
        for (v in listOf(rows(d).row(1), d.findViewById(R.id.vBtnChat))) {
            tap(v)
            settle(100)
            assertEquals("请阅读绘本后再来吧", ShadowToast.getTextOfLatestToast())
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        }

        // once read: five stars, the quiz and the chat open
        val study = call("/mogu-web/ai/story/userReadStoryPage?story_id=s101").getJSONObject("data").getString("studyId")
        // readProgress 100 marks the story as read; after returnTo, the reading row's rating shows
        // five stars.
        call("/mogu-web/ai/story/readStory", JSONObject(mapOf("studyId" to study, "readProgress" to 100, "useTime" to 60)))
        returnTo(d)
        waitFor { rows(d).row(0).findViewById<RatingBar>(R.id.vRatingBar).rating == 5f }
        tap(rows(d).row(1))
        // The quiz gets only the studyId that the server gave when the reading began.
        opened().let { assertEquals("QuestionsAnswerActivity" to mapOf("studyId" to study), it.screen() to it.extras()) }
        tap(d.findViewById(R.id.vBtnChat))
        opened().let {
            // bookName is the first tab's book name, which the detail page passes on with the
            // story.
            assertEquals("ChatActivity" to mapOf("bookId" to "b1", "bookName" to "动物朋友", "storyId" to "s101",
                "storyName" to "小兔子种萝卜"), it.screen() to it.extras())
        }
    }

    @Test
    fun webPageViewerLoadsThePageShowsItsTitleAndBackCloses() {
        // Started without first_protocol set, so the vProtocolUser link is on screen.
        val main = startApp<MainActivity>()
        waitFor { main.findViewById<View>(R.id.vProtocolUser) != null }
        tap(main.findViewById(R.id.vProtocolUser))
        val web = next<BaseWebActivity>()
        val view = all(web.window.decorView).filterIsInstance<WebView>().single()
        assertEquals("https://res.reader.example/agreement/user.html", shadowOf(view).lastLoadedUrl)
        val bar = web.findViewById<ProgressBar>(R.id.vProgressbar)
        // The WebView loads nothing here, so page progress and title are fed by calling the page's
        // WebChromeClient directly.
        val chrome = shadowOf(view).webChromeClient
        chrome.onProgressChanged(view, 40)
        // At 40% the bar is shown with that progress; at 100% it is hidden.
        assertEquals(View.VISIBLE to 40, bar.visibility to bar.progress)
        chrome.onReceivedTitle(view, "用户协议")
        chrome.onProgressChanged(view, 100)
        assertEquals(View.GONE, bar.visibility)
        assertEquals("用户协议", web.text(R.id.vTitle))
        tap(web.findViewById(R.id.vBack))
        assertTrue(web.isFinishing)
    }

    @Test
    fun emptyBookListShowsTheEmptyState() {
        // Port 0 lets the system pick a free port; every path gets the same success answer with an
        // empty data list.
        val empty = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex ->
                val body = """{"code":"success","data":[]}""".toByteArray()
                ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
            }
            start()
        }
        try {
            // The property is set before the app starts, so the first book request already goes to
            // the stub.
            System.setProperty("main.url", "http://127.0.0.1:${empty.address.port}")
            val main = home()
            waitFor { "暂无内容" in texts(main.window.decorView) }
            // An empty list gives both the empty-state text and a toast.
            assertEquals("图示列表是空！！！", ShadowToast.getTextOfLatestToast())
        } finally { empty.stop(0) }
    }

    @Test
    fun detailPicksTheReaderByReadMode() {
        login()
        // without a readMode the split-screen reader opens
        for ((story, reader) in listOf("s102" to "CartoonActivity", "s103" to "CartoonAdaptionActivity")) {
            val d = detail(story)
            waitFor { d.text(R.id.vBookTitle).isNotEmpty() }
            tap(rows(d).row(0))
            assertEquals(reader, opened().screen())
        }
    }

    @Test
    fun failedLoadsShowTheErrorState() {
        // ServerSocket(0) reserves a free port and use closes it again, so the URL points at a
        // port with nothing listening and every request fails.
        System.setProperty("main.url", "http://127.0.0.1:" + ServerSocket(0).use { it.localPort })
        val main = startApp<MainActivity>()
        waitFor { "加载失败，请稍后重试" in texts(main.window.decorView) }
        // The detail page shows the same error text when its own load fails.
        val d = detail("s101")
        waitFor { "加载失败，请稍后重试" in texts(d.window.decorView) }
    }
}
