// A small stand-in for the screen-adaptation library (package me.jessyan.autosize), written for this
// app: dp to px with the context's display density.
package me.jessyan.autosize.utils

import android.content.Context

object AutoSizeUtils {
    @JvmStatic
    fun dp2px(context: Context, value: Float): Int =
        (value * context.resources.displayMetrics.density + 0.5f).toInt()
}
