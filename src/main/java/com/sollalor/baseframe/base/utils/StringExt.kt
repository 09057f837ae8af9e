/*
 * Lets a string call the top-level toast, aRouterJump and getGradeENG functions on itself, passing
 * the defaults through.
 */
package com.sollalor.baseframe.base.utils

import android.widget.Toast

/**
 * String 接收者形式的 toast / aRouterJump / getGradeENG
 */
fun String.toast(duration: Int = Toast.LENGTH_SHORT) = toast(this, duration)

fun String.aRouterJump(flags: Int = -1) = aRouterJump(this, flags)

fun String.getGradeENG(): String = getGradeENG(this)
