package com.sollalor.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.dialogx.interfaces.BaseDialog
import com.sollalor.baseframe.base.utils.SpUtils
import com.sollalor.baseframe.common.constant.SpKey
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.StubServer

/**
 * Runs the app under Robolectric against the stand-in server from stubs/server, as its host would:
 * the manifest's launcher first, then every activity that the app itself starts.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestSupport {

    companion object {
        val server: StubServer by lazy { StubServer.start(0) }
    }

    @Before
    fun pointAppAtServer() {
        System.setProperty("main.url", server.baseUrl())
    }

    @After
    fun reset() {
        // DialogX keeps its dialogs, and ARouter its init state, in statics; each test has a new
        // Application, so close the dialogs while this one is alive.
        BaseDialog.cleanAll()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ARouter.openDebug()
        ARouter.getInstance().destroy()
    }

    /**
     * Calls the stand-in server at [path] as the stored login (POST when [body] is given); returns
     * its answer (of a streamed one, the first piece).
     */
    fun call(path: String, body: JSONObject? = null, token: String = SpUtils.getString(SpKey.AUTHORIZATION, "")!!): JSONObject =
        Request.Builder().url(server.baseUrl() + path).header("Authorization", token).header("uid", SpUtils.getString(SpKey.UID, "")!!)
            .apply { body?.let { post(it.toString().toRequestBody("application/json".toMediaType())) } }.build()
            .let { OkHttpClient().newCall(it).execute().use { r -> JSONObject(r.body!!.string()) } }

    /**
     * Setup for jobs behind the login: signs a user in at the server (one-key login) and stores
     * the login as the app's login screens do. Returns the user id.
     */
    fun login(accessToken: String = "test-user"): String {
        val data = call("/mogu-web/login/oneKeyLogin", JSONObject().put("accessToken", accessToken)).getJSONObject("data")
        SpUtils.putString(SpKey.AUTHORIZATION, data.getString("token"))
        SpUtils.putString(SpKey.UID, data.getString("userId"))
        SpUtils.putString(SpKey.NICKNAME, data.getString("nickName"))
        return data.getString("userId")
    }

    /** Runs the main looper (and its clock) until [done] holds. */
    fun waitFor(timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }

    /** Runs the main looper for [ms] of real time, so answers from the server arrive. */
    fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The next activity the app started, created and resumed as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> next(): T {
        var intent: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.also { intent = it } != null }
        val type = Class.forName(intent!!.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Launches the manifest's launcher activity and follows the app to its main screen. */
    fun <T : Activity> startApp(): T {
        val launcher = RuntimeEnvironment.getApplication().packageManager
            .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().packageName)!!
        val type = Class.forName(launcher.component!!.className)
        Robolectric.buildActivity(type as Class<Activity>, launcher).setup()
        return next()
    }

    /** The next screen the app asked for, not created. */
    fun opened(): Intent {
        var intent: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.also { intent = it } != null }
        return intent!!
    }
    fun Intent.screen() = component!!.className.substringAfterLast('.')

    /** What the system does when the user comes back to [a] from a screen above it: pause, then resume. */
    fun returnTo(a: Activity) {
        val make = ActivityController::class.java.getDeclaredConstructor(Activity::class.java, Intent::class.java)
        (make.apply { isAccessible = true }.newInstance(a, a.intent) as ActivityController<*>).pause().resume()
        settle(300)
    }

    /** Lets the anti-double-tap interval pass, then taps the view as a user does. */
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.performClick()
    }

    /** [v] and every view below it. */
    fun all(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    /** The texts of the visible views below [view], in drawing order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
