/*
 * Drops clicks that arrive within interval ms of the last accepted one.
 */
package com.sollalor.baseframe.base.view

import android.os.SystemClock
import android.view.View

/**
 * 防重复点击：interval 毫秒内的再次点击被忽略
 */
class OnSingleClickListener(
    private val interval: Long = 500,
    private val action: (View) -> Unit,
) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        // With 500 ms, clicks at 1000, 1300 and 1600 fire, skip, fire; skipped clicks leave
        // lastClickTime unchanged.
        if (lastClickTime == 0L || now - lastClickTime >= interval) {
            lastClickTime = now
            action(v)
        }
    }
}
