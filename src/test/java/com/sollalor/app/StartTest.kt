/*
 * Starts the main screen twice on the same app data. The first start checks that the bottom bar
 * has exactly the two tabs, waits for the agreement view and taps it, which stores the
 * agreement_protocol flag as true in SpUtils. The second start waits a second and then expects no
 * agreement view, because that flag is still set.
 */
package com.sollalor.app

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sollalor.baseframe.base.utils.SpUtils
import com.sollalor.module.home.R
import com.sollalor.module.home.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTestSupport() {

    @Test
    fun launcherLeadsToMainScreenAndProtocolShowsOnlyOnFirstStart() {
        val main = startApp<MainActivity>()
        val nav = main.findViewById<BottomNavigationView>(R.id.vBottomNavigationView)
        assertEquals(listOf("首页", "我的"), (0 until nav.menu.size()).map { nav.menu.getItem(it).title.toString() })

        var agree: View? = null
        // The agreement view may appear only after the main screen is up, so it is polled for
        // instead of looked up once.
        waitFor { main.window.decorView.findViewById<View>(R.id.vAgreeEnterApp).also { agree = it } != null }
        agree!!.performClick()
        assertTrue(SpUtils.getBoolean("agreement_protocol", false))

        val again = startApp<MainActivity>()
        settle(1000)
        assertNull(again.window.decorView.findViewById<View>(R.id.vAgreeEnterApp))
    }
}
