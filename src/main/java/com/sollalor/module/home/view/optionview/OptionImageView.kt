/*
 * Shows one answer choice as a picture with a caption under it, inflating its row layout into this
 * frame when setOption is called. setOption stores the image, caption and result-icon views in
 * fields that resetBg and setIsRight then use, so neither may run before setOption. A tap is
 * ignored once the option is marked unclickable. Otherwise the option goes to the caller's block
 * first, and only then is its checked flag flipped and the backgrounds redrawn.
 */
package com.sollalor.module.home.view.optionview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import coil.load
import coil.transform.RoundedCornersTransformation

import com.sollalor.baseframe.base.ktx.visible
import com.sollalor.baseframe.base.view.OnSingleClickListener
import com.sollalor.module.home.R
import com.sollalor.module.home.bean.OptionItemBean

class OptionImageView : FrameLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    /**
     * These are assigned only inside setOption. Each setOption call inflates and adds another copy
     * of the row, and these fields then point at the newest copy.
     */
    private lateinit var optionImage: ImageView
    private lateinit var optionTitle: TextView
    private lateinit var optionResultImage: ImageView   //结果icon

    fun setOption(optionItem: OptionItemBean, block: (OptionItemBean) -> Unit) {
        val viewRoot = inflate(context, R.layout.home_option_view_item, null)
        val vOptionItem = viewRoot.findViewById<ConstraintLayout>(R.id.vOptionItem)
        optionImage = viewRoot.findViewById(R.id.vOptionImage)
        optionTitle = viewRoot.findViewById(R.id.vOptionTvTitle)
        optionResultImage = viewRoot.findViewById(R.id.vOptionResultImage)

        resetBg(optionItem)
        // The suffix is appended to whatever imgUrl holds and asks the image host for a WebP
        // resized to width 400.
        optionImage.load(optionItem.imgUrl + "?x-oss-process=image/resize,w_400/format,webp") {
            transformations(RoundedCornersTransformation(10f))
        }
        optionTitle.text = optionItem.content

        // 0 skips the result icon. 1 shows the right icon, and any other value shows the mistake
        // icon.
        if (optionItem.userSelectedOptionIsRight != 0) {
            setIsRight(optionItem.userSelectedOptionIsRight == 1)
        }

        vOptionItem.setOnClickListener(OnSingleClickListener {
            if (optionItem.isItemUnClickable) return@OnSingleClickListener
            block.invoke(optionItem)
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
        if (optionItem.isChecked) {
            optionImage.setBackgroundResource(R.drawable.home_options_box_sel_top)
            optionTitle.setBackgroundResource(R.drawable.home_options_box_sel_bottom)
        } else {
            optionImage.setBackgroundResource(R.drawable.home_options_box_nor_top)
            optionTitle.setBackgroundResource(R.drawable.home_options_box_nor_bottom)
        }
    }
}
