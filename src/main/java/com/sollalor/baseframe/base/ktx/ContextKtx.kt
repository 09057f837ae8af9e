/*
 * Extension form of the context dp2px that keeps its Float result.
 */
package com.sollalor.baseframe.base.ktx

import android.content.Context

fun Context.dp2px(dp: Float): Float = dp2px(this, dp)
