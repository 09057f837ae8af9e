/*
 * Lays out a horizontal, centred row of answer choices with one child per OptionItemBean. Each
 * child is drawn by OptionTextView when it has no image URL and by OptionImageView otherwise.
 * setData rebuilds the row from scratch and sizes every child from the screen width. It also wraps
 * the caller's block so that the first handled tap marks every option in the row unclickable
 * before the caller is told which one was picked.
 */
package com.sollalor.module.home.view.optionview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.sollalor.baseframe.base.ktx.getScreenWidth
import com.sollalor.baseframe.base.ktx.visible
import com.sollalor.module.home.R
import com.sollalor.module.home.bean.OptionItemBean

import java.util.ArrayList

import kotlin.Pair

import me.jessyan.autosize.utils.AutoSizeUtils

class OptionsFilledView : LinearLayout {

    private val allViews = ArrayList<Pair<OptionItemBean, View>>()
    private val allRootViews = ArrayList<View>()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
    ) : super(context, attrs, defStyle) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun setData(totalMargin: Int, items: List<OptionItemBean>, block: (OptionItemBean) -> Unit) {
        clear()
        val availableWidth = context.getScreenWidth() - totalMargin    //可用宽度
        // Example: with a 1080 px screen, totalMargin 80, 4 items and 10 dp = 30 px, each item
        // gets 1000 / 4 - 30 = 220 px. An empty list divides by zero and throws
        // ArithmeticException.
        var itemWidth = availableWidth / items.size - AutoSizeUtils.dp2px(context, 10f)
        if (itemWidth > AutoSizeUtils.dp2px(context, 200f)) itemWidth = AutoSizeUtils.dp2px(context, 200f)
        items.map { addItemView(itemWidth, it, block) }
        setChainStyle()
        requestLayout()
    }

    /**
     * Gives every item view an equal weight in the row.
     */
    private fun setChainStyle() {
        val lastIndex = allRootViews.size - 1
        allRootViews.mapIndexed { index, v ->
            val layoutParams = v.layoutParams as LayoutParams
            // addItemView already sets this weight. With width itemWidth, each child also receives
            // an equal share of any leftover row width.
            layoutParams.weight = 1f
            v.layoutParams = layoutParams
        }
    }

    private fun addItemView(itemWidth: Int, item: OptionItemBean, block: (OptionItemBean) -> Unit) {
        val childView = inflate(context, R.layout.home_option_item, null)
        val vOptionImage = childView.findViewById<OptionImageView>(R.id.vOptionImage)
        val vOptionTitle = childView.findViewById<OptionTextView>(R.id.vOptionTitle)

        if (item.imgUrl.isNullOrEmpty()) {
            vOptionTitle.setOption(item) {
                setViewsUnClickable(it)
                block.invoke(item)
            }
            vOptionTitle.visible()
            allViews.add(item to vOptionTitle)
        } else {
            vOptionImage.setOption(item) {
                setViewsUnClickable(it)
                block.invoke(item)
            }
            vOptionImage.visible()
            allViews.add(item to vOptionImage)
        }

        val params = LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.weight = 1f
        childView.layoutParams = params
        allRootViews.add(childView)
        addView(childView)
    }

    private fun setViewsUnClickable(optionItemBean: OptionItemBean) {
        // This ignores its argument and flags every bean in the row. clear() does not undo this,
        // so beans passed to setData again stay unclickable.
        allViews.map { it.first.isItemUnClickable = true }
    }

    fun clear() {
        allViews.clear()
        allRootViews.clear()
        removeAllViews()
    }
}
