/*
 * Clears references that InputMethodManager keeps in its private fields to views of the given
 * activity, reaching each field name in turn by reflection.
 */
package com.sollalor.baseframe.base.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class AndroidBugFixUtils {
    /**
     * 输入法持有已销毁 Activity 的 View 时解除引用，避免内存泄漏
     */
    fun fixSoftInputLeaks(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        for (name in arrayOf("mLastSrvView", "mServedView", "mNextServedView", "mCurRootView")) {
            try {
                val field = InputMethodManager::class.java.getDeclaredField(name)
                field.isAccessible = true
                val view = field.get(imm) as? View ?: continue
                // Only views whose root is this activity's decor root are cleared; views of other
                // windows stay referenced.
                if (view.rootView === activity.window.decorView.rootView) field.set(imm, null)
            } catch (e: Exception) {
                // 该系统版本没有此字段
            }
        }
    }
}
