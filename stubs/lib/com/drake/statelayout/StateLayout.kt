// A small stand-in for the state-layout library (package com.drake.statelayout), written for this app:
// a FrameLayout whose XML children are the content, with loading / empty / error views over it.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.sollalor.baseframe.common.R

class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The state views inflated so far, by layout id. */
    private val stateViews = HashMap<Int, View>()

    fun showLoading() = show(R.layout.common_layout_loading)

    fun showEmpty() = show(R.layout.common_layout_empty)

    fun showError() = show(R.layout.common_layout_error)

    fun showContent() = show(0)

    /** Shows the state view of [layout] (inflated once), or the content when it is 0. */
    private fun show(layout: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child !in stateViews.values) child.visibility = if (layout == 0) VISIBLE else GONE
        }
        stateViews.values.forEach { it.visibility = GONE }
        if (layout != 0) {
            stateViews.getOrPut(layout) {
                LayoutInflater.from(context).inflate(layout, this, false).also { addView(it) }
            }.visibility = VISIBLE
        }
    }
}
