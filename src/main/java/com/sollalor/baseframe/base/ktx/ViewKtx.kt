/*
 * Small View extensions over visibility, layout height, the soft keyboard, click listeners and
 * bottom navigation long presses.
 */
package com.sollalor.baseframe.base.ktx

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sollalor.baseframe.base.view.OnSingleClickListener

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * VISIBLE 与 GONE 之间切换
 */
fun View.toggleVisibility() {
    // Any other state, INVISIBLE included, becomes VISIBLE.
    visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
}

/**
 * VISIBLE 与 INVISIBLE 之间切换，block 收到切换后是否可见
 */
fun View.toggleVisibilityInvisible(block: (Boolean) -> Unit) {
    // block sees the state just set, so it gets true after a change from INVISIBLE or GONE.
    visibility = if (visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
    block(visibility == View.VISIBLE)
}

fun View.animateTranslationX(x: Float) {
    animate().translationX(x).start()
}

fun View.height(px: Int) {
    // Needs existing layoutParams; assigning the same object back is what makes the view request a
    // new layout.
    val params = layoutParams
    params.height = px
    layoutParams = params
}

val View.viewId: Int
    get() = id

fun View.hideSoftInput() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * 防重复点击
 */
fun View.setOnSingleClickListener(action: (View) -> Unit) {
    setOnClickListener(OnSingleClickListener(action = action))
}

/**
 * 去掉底部导航长按时弹出的提示
 */
fun BottomNavigationView.clearToast() {
    for (i in 0 until menu.size()) {
        // Long presses are consumed by returning true. Item views are found by their menu item id,
        // and an item without a view is skipped.
        findViewById<View>(menu.getItem(i).itemId)?.setOnLongClickListener { true }
    }
}
