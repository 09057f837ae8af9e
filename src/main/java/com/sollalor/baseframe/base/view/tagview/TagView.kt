/*
 * Horizontal row of tags, rebuilt on each setTags call with one inflated TextView per item and a
 * rounded outline.
 */
package com.sollalor.baseframe.base.view.tagview

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sollalor.baseframe.base.R

/**
 * 横向排列的标签
 */
class TagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
    }

    fun tagsIsEmpty(): Boolean = childCount == 0

    fun <T> setTags(tags: List<T>, transform: DataTransform<T>) {
        removeAllViews()
        val density = resources.displayMetrics.density
        val color = ContextCompat.getColor(context, R.color.base_tag_color)
        tags.forEach {
            // Null root, so the item's own layout params give way to the ones passed to addView.
            val tv = inflate(context, R.layout.base_tag_item, null) as TextView
            tv.text = transform.transfer(it)
            tv.background = GradientDrawable().apply {
                cornerRadius = 10 * density
                // The outline is one dp, at least 1 px: density 0.75 truncates to 0 and becomes 1.
                setStroke(density.toInt().coerceAtLeast(1), color)
            }
            addView(tv, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                // Every tag, the last included, gets a 6 dp end margin.
                marginEnd = (6 * density).toInt()
            })
        }
    }
}
