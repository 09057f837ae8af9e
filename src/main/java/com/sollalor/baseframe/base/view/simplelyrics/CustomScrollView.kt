/*
 * ScrollView that hands every touch event to a SimpleLyricsView first child before its own
 * handling.
 */
package com.sollalor.baseframe.base.view.simplelyrics

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

/**
 * 把触摸事件透传给内部的 SimpleLyricsView（点击和手动滚动后的自动恢复）
 */
class CustomScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ScrollView(context, attrs) {

    /**
     * Runs before super, so the child sees even events the ScrollView keeps for scrolling.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        (getChildAt(0) as? SimpleLyricsView<*>)?.onViewTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }
}
