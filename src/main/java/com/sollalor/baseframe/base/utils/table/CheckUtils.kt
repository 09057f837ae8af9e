/*
 * Offers three independent tablet tests: physical diagonal, configured size class and smallest
 * width; they can disagree on one device.
 */
package com.sollalor.baseframe.base.utils.table

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import kotlin.math.hypot

/**
 * 平板判断，三种方式
 */
object CheckUtils {

    /** 屏幕对角线不小于 7 英寸 */
    fun isPad(): Boolean {
        val dm = Resources.getSystem().displayMetrics
        // Inches per side are pixels over dpi: 1200×1920 at 240 dpi is 5 by 8 inches, a 9.4-inch
        // diagonal, so true.
        return hypot(dm.widthPixels / dm.xdpi, dm.heightPixels / dm.ydpi) >= 7f
    }

    /** 系统屏幕尺寸为 large 及以上 */
    fun isPad(context: Context): Boolean =
        (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
            Configuration.SCREENLAYOUT_SIZE_LARGE

    /** 最短边不小于 600dp */
    fun isTablet(context: Context): Boolean =
        context.resources.configuration.smallestScreenWidthDp >= 600
}
