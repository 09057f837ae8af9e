/*
 * Stack that BaseFrameActivity pushes on create and removes from on destroy; remove takes out the
 * match at any depth, not just the top.
 */
package com.sollalor.baseframe.base.utils

import android.app.Activity
import java.util.Stack

/**
 * 打开中的 Activity 栈
 */
object ActivityStackManager {
    val activityStack = Stack<Activity>()

    fun push(activity: Activity) {
        activityStack.push(activity)
    }

    fun remove(activity: Activity) {
        activityStack.remove(activity)
    }
}
