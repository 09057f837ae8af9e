package com.sollalor.baseframe.base.view.simplelyrics

import android.widget.LinearLayout

/**
 * 每个字的布局参数，带行距和列距
 */
class SimpleLyricsLayoutParams(
    val horizontalSpacing: Int,
    val verticalSpacing: Int,
) : LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
