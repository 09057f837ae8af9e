/*
 * Shows toasts from any thread by posting work to a main-looper Handler. The posted block builds
 * or updates one shared Toast and then shows it, so callers never touch the Toast directly.
 */
package com.sollalor.baseframe.base.utils

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import com.sollalor.baseframe.base.BaseApplication

/**
 * Shared by all calls, and read or written only inside blocks posted to the main thread.
 */
private var mToast: Toast? = null
private val mToastHandler by lazy {
    Handler(Looper.getMainLooper())
}

/**
 * 默认 Toast.LENGTH_SHORT 短时间显示
 */
@JvmOverloads
fun toast(text: String, duration: Int = Toast.LENGTH_SHORT) {
    postToast(text, duration)
}

@JvmOverloads
fun toast(id: Int, duration: Int = Toast.LENGTH_SHORT) {
    // The resource id is resolved on the calling thread, before the toast is posted.
    postToast(getString(id), duration)
}

private fun postToast(text: String, duration: Int) {
    mToastHandler.post {
        setToast(text, duration)
        mToast?.show()
    }
}

private fun setToast(text: String, duration: Int) {
    // Below API 28 the existing toast is reused by updating its text and duration. From API 28 on,
    // the old toast is cancelled and a new one is created.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        if (mToast == null) {
            mToast = Toast.makeText(BaseApplication.application, text, duration)
        } else {
            mToast?.duration = duration
            mToast?.setText(text)
        }
    } else {
        mToast?.cancel()
        mToast = Toast.makeText(BaseApplication.application, text, duration)
    }
}
