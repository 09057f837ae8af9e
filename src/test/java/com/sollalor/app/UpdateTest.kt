/*
 * Checks the update prompt that a MainActivity start brings up, with the test server set to offer
 * a given latest version. A newer version shows a dialog whose positive button downloads the APK
 * and sends the installer a VIEW intent. A forced version gives a dialog that cannot be cancelled
 * and stays open after a failed download. A version that is not newer, or a server that cannot be
 * reached, gives no dialog. After each test the offered version is set back to null.
 */
package com.sollalor.app

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import androidx.core.content.FileProvider
import com.sollalor.module.home.net.UpdateAppHttpUtil
import com.sollalor.module.home.ui.activity.MainActivity
import com.vector.update_app.HttpManager
import java.io.File
import java.net.ServerSocket
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog

class UpdateTest : AppTestSupport() {

    @After
    fun noUpdateOffered() = server.setLatestVersion(null)

    private fun updateDialog(): AlertDialog {
        var dialog: AlertDialog? = null
        // Only a dialog that is showing counts, so the loop keeps polling until the prompt is
        // actually up rather than taking a dismissed one.
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }.also { dialog = it } != null }
        return dialog!!
    }

    /** FileProvider keeps each authority's roots in a static cache, stale once a test has a new Application's dirs. */
    private fun clearFileProviderCache() =
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    private fun AlertDialog.texts() = texts(window!!.decorView)

    @Test
    fun newerVersionIsDownloadedAndHandedToTheInstaller() {
        server.setLatestVersion("1.2.0")
        val main = startApp<MainActivity>()
        val dialog = updateDialog()
        assertTrue(dialog.texts().toString(), dialog.texts().containsAll(listOf("发现新版本 1.2.0", "以后再说", "立即更新")))
        assertTrue(dialog.texts().any { it.contains("新版本 1.2.0 来啦") })

        // Cleared right before the download starts, so the install URI is built from this
        // Application's cache directory roots.
        clearFileProviderCache()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var install: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.also { install = it } != null }
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("application/vnd.android.package-archive", install!!.type)
        assertEquals("com.sollalor.module.home.fileprovider", install!!.data!!.authority)
        val apk = File(main.externalCacheDir, "update/1.2.0/app-1.2.0.apk")
        assertTrue(apk.length() > 0)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun forcedUpdateCannotBeDismissedAndAFailedDownloadCanBeRetried() {
        server.setLatestVersion("2.0.0", true)
        startApp<MainActivity>()
        val dialog = updateDialog()
        assertEquals(listOf("发现新版本 2.0.0", "新版本 2.0.0 来啦：更多绘本故事，阅读更流畅。", "立即更新"), dialog.texts())
        assertFalse(shadowOf(dialog).isCancelable)

        server.setLatestVersion("2.0.1")   // the offered APK is no longer served
        val update = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        update.performClick()
        // The failure text appears inside the same dialog. The dialog still showing and the button
        // still enabled is what makes a retry possible.
        waitFor { dialog.texts().any { it.startsWith("下载失败") } }
        assertTrue(dialog.isShowing && update.isEnabled)
    }

    @Test
    fun noDialogWhenNotNewerOrTheServerCannotBeReached() {
        server.setLatestVersion("1.0.0")
        startApp<MainActivity>()
        settle(1500)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        // The check itself finishes, with the answer that there is nothing newer.
        var answer: String? = null
        // Calls the update utility directly with version 1.0.0. Both callbacks set answer, so the
        // wait ends on an error as well, and the parse below then decides the result.
        UpdateAppHttpUtil().asyncGet("${server.baseUrl()}/mogu-web/version/getVersionUpdate", mapOf("version" to "1.0.0"),
            object : HttpManager.Callback {
                override fun onResponse(result: String) { answer = result }
                override fun onError(error: String) { answer = error }
            })
        waitFor { answer != null }
        assertEquals("No", JSONObject(answer!!).optString("update"))

        // Port 0 picks a free port, and use closes the socket right away, so nothing listens there
        // and a connection to it is refused.
        val closed = ServerSocket(0).use { it.localPort }
        // Points main.url at the dead port for the next start. The finally block puts the test
        // server's URL back so later tests reach it again.
        System.setProperty("main.url", "http://127.0.0.1:$closed")
        try {
            server.setLatestVersion("1.2.0")
            val main = startApp<MainActivity>()
            settle(1500)
            assertNull(ShadowAlertDialog.getLatestAlertDialog())
            assertFalse(main.isFinishing)
            assertTrue(ShadowLog.getLogsForTag("UpdateApp").any { it.msg.startsWith("update check failed: ConnectException") })
        } finally {
            System.setProperty("main.url", server.baseUrl())
        }
    }
}
