/*
 * Triggers a short vibration through a system Vibrator fetched lazily.
 */
package com.sollalor.baseframe.base.utils

import android.os.Vibrator

import com.sollalor.baseframe.base.BaseApplication

object VibratorUtil {

    private val vibrator by lazy {
        BaseApplication.context.getSystemService(Vibrator::class.java)
    }

    // 震动打开
    fun vibrate() {
        try {
            // A single 50 ms pulse. Any exception is printed and swallowed.
            vibrator.vibrate(50L)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
