/*
 * Draws the TextView's layout once with a stroked paint in mStrokeColor, then lets the normal draw
 * fill the glyphs on top, giving outlined text. The shared paint is switched back to fill between
 * the two passes.
 */
package com.sollalor.baseframe.base.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * 带描边的文字：先用描边画一遍文字，再正常绘制，描边居中包住文字。mStrokeWidth 为 0 时不描边
 */
class CenterStrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyle) {

    var mStrokeWidth = (resources.displayMetrics.density * 3).toInt()

    var mStrokeColor = Color.WHITE

    override fun onDraw(canvas: Canvas) {
        val textLayout = layout
        // Skips the outline when the width is 0 or before the text has a layout.
        if (mStrokeWidth > 0 && textLayout != null) {
            // Free vertical space inside the compound padding: height 100, paddings 10 and 10 and
            // a 40 px layout give 40, so centred text shifts down 20.
            val space = height - compoundPaddingTop - compoundPaddingBottom - textLayout.height
            val offsetY = when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
                Gravity.CENTER_VERTICAL -> space / 2
                Gravity.BOTTOM -> space
                else -> 0
            }
            paint.style = Paint.Style.STROKE
            paint.strokeJoin = Paint.Join.ROUND
            paint.strokeWidth = mStrokeWidth.toFloat()
            paint.color = mStrokeColor
            canvas.save()
            canvas.translate(
                (compoundPaddingLeft - scrollX).toFloat(),
                (compoundPaddingTop + offsetY - scrollY).toFloat(),
            )
            textLayout.draw(canvas)
            canvas.restore()
            // super.onDraw 会重新设置文字颜色
            paint.style = Paint.Style.FILL
        }
        super.onDraw(canvas)
    }
}
