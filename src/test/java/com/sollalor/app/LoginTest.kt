/*
 * Tests the login flows against the test backend: phone login with image captcha and SMS code,
 * one-key login, forced logout on an expired token, and the phone form's input checks.
 * OneKeySignIn.phoneNumber decides the one-key path. With a number set, the gate logs in by
 * itself; with null, it finishes and hands over to LoginActivity. The @After hook resets it to
 * null, so no test inherits a number.
 */
package com.sollalor.app

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sollalor.baseframe.base.ktx.isLogin
import com.sollalor.baseframe.base.utils.SpUtils
import com.sollalor.module.home.ui.activity.MainActivity
import com.sollalor.module.user.R
import com.sollalor.module.user.ui.activity.LoginActivity
import com.sollalor.module.user.ui.activity.LoginAuthActivity
import onekeystub.OneKeySignIn
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class LoginTest : AppTestSupport() {

    @After
    fun noSim() { OneKeySignIn.phoneNumber = null }

    /** Starts the app and opens the Me tab. */
    private fun meTab(): MainActivity = startApp<MainActivity>().also {
        // The home module's ids are written out in full because R here is the user module's.
        it.findViewById<BottomNavigationView>(com.sollalor.module.home.R.id.vBottomNavigationView)
            .selectedItemId = com.sollalor.module.home.R.id.vNavMe
        settle(300)
    }

    /** Starts the app, opens the Me tab and taps its login gate. */
    private fun meTabLogin(): MainActivity = meTab().also { it.findViewById<View>(R.id.vNameRoot).performClick() }

    /** From the Me tab's login gate (one-key refused) to the phone login page with its captcha. */
    private fun phoneLoginPage(): Pair<MainActivity, LoginActivity> {
        val main = meTabLogin()
        // With no one-key number, the gate finishes and LoginActivity opens next.
        val auth = next<LoginAuthActivity>()
        val login = next<LoginActivity>()
        assertTrue(auth.isFinishing)
        // vOtherPhone switches to the phone form, whose captcha image loads from the server.
        login.findViewById<View>(R.id.vOtherPhone).performClick()
        waitFor { login.findViewById<ImageView>(R.id.vCodeImage)?.drawable != null }
        return main to login
    }

    private fun LoginActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun LoginActivity.tap(id: Int): String? {
        // Returns the newest toast of the test, which may be an earlier one if this tap shows
        // none.
        findViewById<View>(id).performClick(); settle(600)
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun phoneLogin() {
        val (main, login) = phoneLoginPage()
        val phone = "13800138000"
        login.type(R.id.vPhoneNum, phone)
        // The image code is taken from the test server, which knows the captcha it last issued.
        login.type(R.id.vImageCode, server.lastCaptchaCode())
        login.tap(R.id.vGetCode)
        waitFor { server.lastSmsCode(phone) != null }
        val getCode = login.findViewById<TextView>(R.id.vGetCode)
        // Once the SMS is sent, the button turns into a disabled resend countdown.
        assertTrue(getCode.text.startsWith("重新发送(") && !getCode.isEnabled)
        login.type(R.id.vPhoneCode, server.lastSmsCode(phone))
        // Ticks the agreement; phoneLoginRules shows that login is refused without it.
        login.findViewById<View>(R.id.tvAgreement).performClick()
        login.tap(R.id.vLoginBtn)
        waitFor { login.isFinishing }
        assertTrue(isLogin())
        assertEquals(phone, SpUtils.getString("phone_num", ""))
        assertTrue(SpUtils.getString("uid", "").isNotEmpty())
        // The Me tab's learn figure leaves its "**" placeholder once the logged-in data is loaded.
        waitFor { main.findViewById<TextView>(R.id.vLearnM).text != "**" }
        assertEquals(listOf(SpUtils.getString("nickName", ""), phone),
            listOf(R.id.vUserName, R.id.vPhoneNum).map { main.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun oneKeyLogin() {
        OneKeySignIn.phoneNumber = "13900001111"
        val main = meTabLogin()
        val auth = next<LoginAuthActivity>()
        waitFor { auth.isFinishing }
        assertTrue(isLogin())
        // One-key login ends on the gate itself; no phone login page is started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        waitFor { main.findViewById<TextView>(R.id.vPhoneNum).text == "13900001111" }
        assertEquals(SpUtils.getString("nickName", ""), main.findViewById<TextView>(R.id.vUserName).text.toString())
    }

    @Test
    fun expiredTokenLogsOutToLogin() {
        // A token the server does not accept, saved as if the user were logged in.
        SpUtils.putString("Authorization", "expired"); SpUtils.putString("uid", "u1")
        val main = meTab() // the Me tab asks for the learn info with the expired token
        // logout() clears the login, then opens the main screen, on a background thread
        waitFor { !isLogin() && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        settle(200) // its toast, posted before, is shown
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast())
        assertEquals("", SpUtils.getString("uid", ""))
        val back = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, back.component!!.className)
        // The relaunch clears the task above MainActivity; the shadow does not deliver it, so
        // callActivityOnNewIntent hands it to the running main screen, which then opens the login
        // gate.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK, back.flags)
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, back)
        next<LoginAuthActivity>()
    }

    @Test
    fun phoneLoginRules() {
        val (_, login) = phoneLoginPage()
        // Ten digits fail the phone check; the eleven-digit number passes it but is stopped by the
        // empty image code, so no SMS is sent.
        login.type(R.id.vPhoneNum, "1380013800")
        assertEquals("请输入正确的手机号", login.tap(R.id.vGetCode))
        login.type(R.id.vPhoneNum, "13800138001")
        assertEquals("请输入图形码", login.tap(R.id.vGetCode))
        assertNull(server.lastSmsCode("13800138001"))
        login.type(R.id.vPhoneCode, "123456")
        // With a code typed but the agreement not ticked, login is refused and the page stays
        // open.
        assertEquals("请阅读并同意用户协议和隐私政策", login.tap(R.id.vLoginBtn))
        assertFalse(isLogin() || login.isFinishing)
    }
}
