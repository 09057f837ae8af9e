/*
 * Converts dp and sp to pixels and reads screen size from the display metrics of a context.
 */
package com.sollalor.baseframe.base.ktx

import android.content.Context
import android.util.TypedValue
import com.sollalor.baseframe.base.BaseApplication

fun dp2px(context: Context, dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

/**
 * Uses the application context and truncates: 1.5 dp at density 2.625 is 3.9375 px, returned as 3.
 */
fun dp2px(dp: Float): Int = dp2px(BaseApplication.context, dp).toInt()

fun Context.sp2px(sp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics).toInt()

fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

fun Context.getScreenHeight(): Int = resources.displayMetrics.heightPixels
