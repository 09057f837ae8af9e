/*
 * Draws a left-edge shadow over the laid-out children: a horizontal gradient from translucent
 * black to transparent across the first 4% of the width.
 */
package com.sollalor.baseframe.base.view.read.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 书页：在内容上画出靠左的书脊阴影
 */
class PaperLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val spinePaint = Paint()

    /**
     * The shader depends on width, so it is rebuilt on each size change; at 1000 px the strip is
     * 40 px.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        spinePaint.shader = LinearGradient(0f, 0f, w * SPINE, 0f, 0x33000000, 0, Shader.TileMode.CLAMP)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        canvas.drawRect(0f, 0f, width * SPINE, height.toFloat(), spinePaint)
    }

    private companion object {
        const val SPINE = 0.04f
    }
}
