/*
 * Collects app-wide helpers: interval polling on a flow, event posting, route navigation, and
 * mapping grade names both ways between English keys and Chinese labels.
 */
package com.sollalor.baseframe.base.utils

import android.util.Log

import com.alibaba.android.arouter.launcher.ARouter
import com.sollalor.baseframe.base.utils.eventbus.EventBusUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Suspends for as long as the loop runs, so cancel the calling coroutine to stop polling. With
 * intervals 1000, block first runs after 1 s and then every 1 s. flowOn moves only the emitting
 * loop to Main, and block runs in the collector's context. catch logs upstream errors and ends the
 * flow, but an exception thrown by block is not caught there.
 */
suspend fun startPolling(intervals: Long, block: () -> Unit) {
    flow<Int> {

        // 模拟无限轮询。 在轮询中，延迟不应该开始，所以将延迟放到第一个，并使用无限循环。
        delay(intervals)
        while (true) {
            emit(0)
            delay(intervals)
        }

    }
            // 捕捉异常
            .catch { e -> Log.e("flow", "startPolling: $e") }
            //切换协程
            .flowOn(Dispatchers.Main)
            .collect {
                block()
            }
}

fun sendEvent(event: Any) {
    EventBusUtils.postEvent(event)
}

/**
 * -1 means no intent flags. Any other value goes to withFlags before navigating.
 */
fun aRouterJump(routerUrl: String, flags: Int = -1) {
    if (flags == -1) {
        ARouter.getInstance().build(routerUrl).navigation()
    } else {
        ARouter.getInstance().build(routerUrl).withFlags(flags).navigation()
    }
}

/**
 * An unmapped key gives an empty string, while getGradeENG gives "unknown". The two tables invert
 * each other for the twelve listed grades.
 */
fun getGradeCHN(gradeENG: String): String {
    return when (gradeENG) {
        "prekindergarten" -> "中班"
        "kindergarten" -> "大班"
        "preschool" -> "小班"
        "first_grade" -> "一年级"
        "second_grade" -> "二年级"
        "third_grade" -> "三年级"
        "fourth_grade" -> "四年级"
        "fifth_grade" -> "五年级"
        "sixth_grade" -> "六年级"
        "seventh_grade" -> "七年级"
        "eighth_grade" -> "八年级"
        "ninth_grade" -> "九年级"

        else -> ""
    }
}

fun getGradeENG(gradeCHN: String): String {
    return when (gradeCHN) {
        "中班" -> "prekindergarten"
        "大班" -> "kindergarten"
        "小班" -> "preschool"
        "一年级" -> "first_grade"
        "二年级" -> "second_grade"
        "三年级" -> "third_grade"
        "四年级" -> "fourth_grade"
        "五年级" -> "fifth_grade"
        "六年级" -> "sixth_grade"
        "七年级" -> "seventh_grade"
        "八年级" -> "eighth_grade"
        "九年级" -> "ninth_grade"

        else -> "unknown"
    }
}
