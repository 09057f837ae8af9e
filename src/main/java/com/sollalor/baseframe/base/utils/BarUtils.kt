/*
 * Status bar helpers: they lay content under a transparent bar, switch its icon shade with the
 * light-status-bar flag, and read its height from the system dimension to move views below it.
 */
package com.sollalor.baseframe.base.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.sollalor.baseframe.base.BaseApplication

/**
 * 状态栏工具
 */
object BarUtils {

    fun transparentStatusBar(activity: Activity) {
        val window = activity.window
        // Assigns rather than adds flags, so flags set before, the light-status-bar flag included,
        // are cleared.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    fun setStatusBarLightMode(activity: Activity, isLightMode: Boolean) {
        val decorView = activity.window.decorView
        val flags = decorView.systemUiVisibility
        decorView.systemUiVisibility = if (isLightMode) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    fun getStatusBarHeight(): Int {
        val resources = BaseApplication.context.resources
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    fun addMarginTopEqualStatusBarHeight(view: View) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        // Adds to the current margin, so a second call doubles the shift; views without margin
        // params are left as they are.
        params.topMargin += getStatusBarHeight()
        view.layoutParams = params
    }
}
