/*
 * Checks whether the caller runs on the thread that owns the main Looper.
 */
package com.sollalor.baseframe.base.utils

import android.os.Looper

object ThreadUtils {

    fun isMainThread(): Boolean {
        return Looper.getMainLooper().thread == Thread.currentThread()
    }

}
