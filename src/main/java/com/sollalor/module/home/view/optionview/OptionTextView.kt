/*
 * Shows one answer choice as text only, inflating its row layout into this frame on setOption.
 * resetBg and setIsRight reuse the caption and result-icon views found in that call, so setOption
 * must run first. Taps are ignored once the option is marked unclickable; otherwise the caller's
 * block sees the option before its checked flag flips and the caption background is redrawn.
 */
package com.sollalor.module.home.view.optionview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.sollalor.baseframe.base.ktx.visible
import com.sollalor.baseframe.base.view.OnSingleClickListener
import com.sollalor.module.home.R
import com.sollalor.module.home.bean.OptionItemBean

class OptionTextView : FrameLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    private lateinit var optionTitle: TextView
    private lateinit var optionResultImage: ImageView   //结果icon

    fun setOption(optionItem: OptionItemBean, block: (OptionItemBean) -> Unit) {
        val viewRoot = inflate(context, R.layout.home_option_view_text_item, null)
        val vOptionItem = viewRoot.findViewById<ConstraintLayout>(R.id.vOptionItem)
        optionTitle = viewRoot.findViewById(R.id.vOptionTvTitle)
        optionResultImage = viewRoot.findViewById(R.id.vOptionResultImage)

        resetBg(optionItem)
        optionTitle.text = optionItem.content

        // A nonzero value means a result is known: 1 picks the right icon, and every other nonzero
        // value picks the mistake icon.
        if (optionItem.userSelectedOptionIsRight != 0) {
            setIsRight(optionItem.userSelectedOptionIsRight == 1)
        }

        vOptionItem.setOnClickListener(OnSingleClickListener {
            if (optionItem.isItemUnClickable) return@OnSingleClickListener
            block.invoke(optionItem)
            // This is toggled after the callback, so the callback reads the state from before this
            // tap.
            optionItem.isChecked = !optionItem.isChecked
            resetBg(optionItem)
        })
        addView(viewRoot)
    }

    fun setIsRight(isRight: Boolean) {
        optionResultImage.visible()
        optionResultImage.setBackgroundResource(if (isRight) R.drawable.home_btn_right else R.drawable.home_icon_mistake)
    }

    internal fun resetBg(optionItem: OptionItemBean) {
        if (optionItem.isChecked) optionTitle.setBackgroundResource(R.drawable.home_options_titlebox_sel)
        else optionTitle.setBackgroundResource(R.drawable.home_options_titlebox_nor)
    }
}
