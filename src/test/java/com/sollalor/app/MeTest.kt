/*
 * Tests the Me tab and the user module's screens against the test backend. It covers the figures
 * shown logged out and logged in, and personal info editing: avatar through pick and crop results,
 * birthday through a date picker, grade through a dialog list. It also covers the nickname change,
 * the settings switches and logout, feedback, the about page, and account deletion with success
 * and failure. Each test logs in or seeds data through call(...) and then drives the screens with
 * the base class's helpers. What the app saved is checked both in SpUtils and in the server's
 * record read by profile().
 */
package com.sollalor.app

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.kyleduo.switchbutton.SwitchButton
import com.sollalor.baseframe.base.ktx.isLogin
import com.sollalor.baseframe.base.ktx.logoutClear
import com.sollalor.baseframe.base.utils.SpUtils
import com.sollalor.baseframe.base.utils.eventbus.EventMessage
import com.sollalor.baseframe.base.utils.sendEvent
import com.sollalor.module.home.ui.activity.MainActivity
import com.sollalor.module.user.R
import com.sollalor.module.user.ui.activity.*
import java.io.File
import java.net.ServerSocket
import onekeystub.OneKeySignIn
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class MeTest : AppTestSupport() {

    /** Starts the app and taps the Me tab. */
    private fun meTab(): MainActivity {
        // Set to false before start, as the home tests do, so the app opens on the normal main
        // screen.
        SpUtils.putBoolean("first_protocol", false)
        val main = startApp<MainActivity>()
        main.findViewById<BottomNavigationView>(R.id.vBottomNavigationView).selectedItemId = R.id.vNavMe
        settle(300)
        return main
    }

    /**
     * The !! fails the test at once if the activity has no view with that id.
     */
    private fun tap(a: Activity, id: Int) = tap(a.findViewById<View>(id)!!)
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * Matches whole text exactly and searches the full subtree, so dialog buttons and list cells
     * can be found by label.
     */
    private fun find(root: View, text: String) = all(root).firstOrNull { it is TextView && it.text.toString() == text }

    /**
     * The logged-in user's record as the server keeps it, read fresh on each call.
     */
    private fun profile() = call("/mogu-web/user/appInfo").getJSONObject("data")

    @Test
    fun meTabShowsLoginAndFiguresAndOpensItsScreens() {
        // the user has read a story for 185 s: 3 minutes, 1 day, the reading coins
        login("onekey-13900000001")
        val study = call("/mogu-web/ai/story/userReadStoryPage?story_id=s101").getJSONObject("data").getString("studyId")
        // 185 s of reading is expected to show as 3 in vLearnM (three whole minutes) and as 1 day.
        call("/mogu-web/ai/story/readStory", JSONObject(mapOf("studyId" to study, "readPage" to 0, "readPageTime" to 0, "useTime" to 185, "readProgress" to 100)))
        val coins = call("/mogu-web/user/userLearnInfoApp").getJSONObject("data").getInt("goldCoinCnt")
        val nick = SpUtils.getString("nickName", "")
        // The session is dropped only after the figures and the nickname are read, so the app
        // starts logged out while the server keeps the reading.
        logoutClear()

        val main = meTab()
        val shown = { listOf(R.id.vUserName, R.id.vPhoneNum, R.id.vLearnM, R.id.vLearnD, R.id.vLearnCount).map { main.text(it) } }
        assertEquals(listOf("点击登录/注册", "可查看更多信息", "**", "**", "**"), shown())
        // Logged out, each of these rows sends the user to the login gate.
        for (row in listOf(R.id.vFeedbackRoot, R.id.vSettingRoot, R.id.vUserSetting)) {
            tap(main, row)
            assertEquals("LoginAuthActivity", opened().screen())
        }
        OneKeySignIn.phoneNumber = "13900000001"
        // The finally block resets the one-key number even if the wait fails, so later tests start
        // without it.
        try {
            tap(main, R.id.vNameRoot)
            val auth = next<LoginAuthActivity>()
            waitFor { auth.isFinishing && main.text(R.id.vLearnM) != "**" }
        } finally { OneKeySignIn.phoneNumber = null }
        assertEquals(listOf(nick, "13900000001", "3", "1", "$coins"), shown())

        SpUtils.putString("nickName", "小星星")
        // The Me tab answers EventMessage 2 by showing the nickname kept in prefs, as the next
        // assertion checks.
        sendEvent(EventMessage(2))
        settle(200)
        assertEquals("小星星", main.text(R.id.vUserName))
        for ((row, screen) in listOf(R.id.vFeedbackRoot to "FeedbackActivity", R.id.vSettingRoot to "SettingActivity",
                R.id.vUserSetting to "ChangeNicknameActivity")) {
            tap(main, row)
            assertEquals(screen, opened().screen())
        }
    }

    @Test
    fun personalInfoChangesAvatarBirthdayAndGrade() {
        login()
        call("/mogu-web/user/changeNickName", JSONObject().put("nickName", "小明"))
        // Storage is granted up front, so tapping the avatar goes straight to the photo picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap(meTab(), R.id.vSettingRoot)
        val set = next<SettingActivity>()
        tap(set, R.id.vUserInfo)
        val info = next<PersonalInformationActivity>()
        waitFor { info.text(R.id.vNickName) == "小明" }
        tap(info, R.id.vNickNameRoot)
        assertEquals("ChangeNicknameActivity", opened().screen())

        // avatar: the photo picker and the cropper are other apps; their answers come from the host
        tap(info, R.id.vAvatarRoot)
        // The same small file answers both the pick and the crop.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "photo.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The crop request is only started after the pick is answered, so the loop meets them in
        // this order, each answered with RESULT_OK and the file's Uri.
        for (action in listOf(Intent.ACTION_PICK, "com.android.camera.action.CROP")) {
            val asked = shadowOf(info).nextStartedActivityForResult
            assertEquals(action, asked.intent.action)
            shadowOf(info).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        }
        // First the upload must reach the server under its upload path, then prefs must hold the
        // same link.
        waitFor { profile().optString("wxAvatar").contains("/media/upload/common/") }
        waitFor { SpUtils.getString("wxAvatar", "") == profile().getString("wxAvatar") }

        tap(info, R.id.vBirthdayRoot)
        // DatePicker months start at 0, so month 4 is May; the server then keeps 2015-05-09
        // 00:00:00, and the page shows 2015年5月.
        all(info.window.decorView).filterIsInstance<DatePicker>().first().updateDate(2015, 4, 9)
        tap(find(info.window.decorView, "确定")!!)
        waitFor { profile().optString("birthday") == "2015-05-09 00:00:00" }
        settle(300)
        // The birthday's answer leaves the grade, still unset, as it was.
        assertEquals("", SpUtils.getString("grade", ""))

        tap(info, R.id.vGradeRoot)
        // The dialog's list is never laid out by the shadow, so it is measured and laid out by
        // hand at 1080 by 2400 to create its rows.
        val rv = all(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<RecyclerView>().first()
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, 2400)
        // The tap goes to the row view, the label's parent.
        tap(find(rv, "三年级")!!.parent as View)
        // The label 三年级 is kept at the server as the code third_grade.
        waitFor { profile().optString("grade") == "third_grade" }
        settle(300)
        assertEquals(listOf("三年级", "2015年5月"), listOf(info.text(R.id.vGrade), info.text(R.id.vBirthday)))
        assertEquals("third_grade", SpUtils.getString("grade", ""))

        // the next start shows what the server kept
        info.finish()
        // Clearing these prefs makes the reopened page show only what it loads from the server.
        listOf("grade", "birthday", "wxAvatar").forEach { SpUtils.putString(it, "") }
        tap(set, R.id.vUserInfo)
        val again = next<PersonalInformationActivity>()
        waitFor { again.text(R.id.vGrade) == "三年级" }
        assertEquals("2015年5月", again.text(R.id.vBirthday))
        assertEquals(profile().getString("wxAvatar"), SpUtils.getString("wxAvatar", ""))
    }

    @Test
    fun changeNicknameRefusesEmptyThenSaves() {
        login()
        val main = meTab()
        tap(main, R.id.vUserSetting)
        val nick = next<ChangeNicknameActivity>()
        assertEquals("修改昵称", nick.text(R.id.vTitle))
        nick.findViewById<EditText>(R.id.vNickName).setText("旧名字")
        // The clear button empties the field, so the submit that follows sends an empty nickname
        // and is refused.
        tap(nick, R.id.vNackNameClear)
        tap(nick, R.id.vNickNameSubmit)
        settle(300)
        assertEquals("请输入您要修改的昵称", toast())
        assertFalse(nick.isFinishing)

        nick.findViewById<EditText>(R.id.vNickName).setText("小红")
        tap(nick, R.id.vNickNameSubmit)
        waitFor { nick.isFinishing }
        assertEquals("修改成功", toast())
        // The new nickname reaches the server, and the Me tab shows it after returnTo.
        assertEquals("小红", profile().getString("nickName"))
        returnTo(main)
        assertEquals("小红", main.text(R.id.vUserName))
    }

    @Test
    fun settingsKeepSwitchesOpenRowsAndLogOut() {
        login()
        val main = meTab()
        tap(main, R.id.vSettingRoot)
        val set = next<SettingActivity>()
        assertEquals("设置", set.text(R.id.vTitle))
        val turn = set.findViewById<SwitchButton>(R.id.vSwitchBtnPageTurning)!!
        val eye = set.findViewById<SwitchButton>(R.id.vSwitchBtnEyeshield)!!
        // The defaults are page turning on and eye shield off; each tap flips one switch and
        // writes it to prefs.
        assertEquals(listOf(true, false), listOf(turn.isChecked, eye.isChecked))
        tap(turn); tap(eye)
        assertEquals(listOf(false, true), listOf(SpUtils.getBoolean("auto_turn", true), SpUtils.getBoolean("eyeshield", false)))
        for ((row, screen) in listOf(R.id.vUserInfo to "PersonalInformationActivity",
                R.id.vAccountSecurity to "AccountSecurityActivity", R.id.vAboutUs to "AboutUsActivity")) {
            tap(set, row)
            assertEquals(screen, opened().screen())
        }

        tap(set, R.id.vLogoutBtn)
        var ok: View? = null
        // The confirm dialog's 确定 button is waited for; until it is tapped the user stays logged
        // in.
        waitFor { find(set.window.decorView, "确定").also { ok = it } != null }
        assertTrue(isLogin())
        tap(ok!!)
        assertFalse(isLogin())
        // MainActivity is singleTask: the running one gets the logout and opens the login; closed, the Me tab shows the logged-out state.
        val back = opened()
        assertEquals("MainActivity", back.screen())
        // As in LoginTest, the shadow does not deliver the relaunch, so it is handed to the
        // running main screen by hand.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, back)
        assertEquals("LoginAuthActivity", opened().screen())
        returnTo(main)
        assertEquals(listOf("点击登录/注册", "可查看更多信息", "**"), listOf(R.id.vUserName, R.id.vPhoneNum, R.id.vLearnM).map { main.text(it) })
        tap(main, R.id.vNameRoot)
        assertEquals("LoginAuthActivity", opened().screen())
    }

    @Test
    fun feedbackNeedsContentAndIsKept() {
        val uid = login()
        tap(meTab(), R.id.vFeedbackRoot)
        val fb = next<FeedbackActivity>()
        val before = server.feedback().size
        tap(fb, R.id.vFeedbackSubmit)
        settle(300)
        assertEquals("请输入您要反馈的内容", toast())
        // An empty submission is refused before any request, so the server's feedback count does
        // not change.
        assertEquals(before, server.feedback().size)

        fb.findViewById<EditText>(R.id.vFeedbackContent).setText("故事很好听")
        fb.findViewById<EditText>(R.id.vFeedbackPhone).setText("13700000000")
        tap(fb, R.id.vFeedbackSubmit)
        var close: View? = null
        // After a good submit the result view appears and the page stays open until that view is
        // tapped.
        waitFor { fb.window.decorView.findViewById<View>(R.id.vFeedbackResult).also { close = it } != null }
        assertFalse(fb.isFinishing)
        tap(close!!)
        assertTrue(fb.isFinishing)
        val kept = server.feedback().last()
        // The stored record carries the logged-in uid with the typed content and phone.
        assertEquals(listOf(uid, "故事很好听", "13700000000"), listOf(kept["userId"], kept["content"], kept["contactNumber"]))
    }

    @Test
    fun aboutUsShowsIconAndOpensAgreements() {
        login()
        tap(meTab(), R.id.vSettingRoot)
        val set = next<SettingActivity>()
        tap(set, R.id.vAboutUs)
        val about = next<AboutUsActivity>()
        assertEquals(listOf("关于我们", "绘本阅读", "《用户协议》", "《隐私政策》"), texts(about.window.decorView))
        waitFor { about.findViewById<ImageView>(R.id.vIcLauncher).drawable != null }
        // In this layout, vAccountSecurity is the row that opens user.html.
        for ((row, page) in listOf(R.id.vAccountSecurity to "user.html", R.id.vPrivacyPolicy to "privacy.html")) {
            tap(about, row)
            val web = opened()
            assertEquals("BaseWebActivity", web.screen())
            assertEquals("https://res.app.example/agreement/$page", web.getStringExtra("url"))
        }
    }

    @Test
    fun accountDeletionNeedsTheRiskBoxThenLogsOut() {
        login()
        // The token is saved before deletion, so the server can be asked with it afterwards.
        val token = SpUtils.getString("Authorization", "")!!
        val wo = openDeletion()
        tap(wo, R.id.vWriteOffAccount)
        settle(300)
        // Without the risk box ticked, deletion is refused and the login stays.
        assertEquals("请阅读并同意注销风险", toast())
        assertTrue(isLogin())

        tap(wo, R.id.vWriteOffAccountCheckBox)
        tap(wo, R.id.vWriteOffAccount)
        waitFor { !isLogin() }
        assertEquals("注销成功", toast())
        assertTrue(wo.isFinishing)
        assertEquals("MainActivity", opened().screen())
        // After deletion, the saved token gets code 99999 from appInfo.
        assertEquals("99999", call("/mogu-web/user/appInfo", token = token).getString("code"))
    }

    @Test
    fun accountDeletionFailureKeepsTheLogin() {
        login()
        // Logged in first, then the base URL is pointed at a port with nothing listening, so the
        // deletion request fails.
        System.setProperty("main.url", "http://127.0.0.1:" + ServerSocket(0).use { it.localPort })
        val wo = openDeletion()
        // The box is checked directly, so only the request's failure is under test.
        wo.findViewById<CheckBox>(R.id.vWriteOffAccountCheckBox).isChecked = true
        tap(wo, R.id.vWriteOffAccount)
        waitFor { toast() == "注销失败，请稍后重试" }
        assertTrue(isLogin())
        assertFalse(wo.isFinishing)
    }

    /** Me tab -> settings -> account security -> account deletion. */
    private fun openDeletion(): WriteOffAccountActivity {
        tap(meTab(), R.id.vSettingRoot)
        tap(next<SettingActivity>(), R.id.vAccountSecurity)
        val sec = next<AccountSecurityActivity>()
        assertEquals("账号与安全", sec.text(R.id.vTitle))
        tap(sec, R.id.vWriteOffAccount)
        return next()
    }
}
