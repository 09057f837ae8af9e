/*
 * Every method has an empty default, so a listener overrides only the events it needs.
 */
package com.sollalor.baseframe.base.ali.ars

/**
 * 语音识别回调，都在主线程。按调用顺序：onStart、onResult（识别出的文字，可能为空）、onFinish、onComplete；
 * 出错时只回调 onError
 */
interface AsrResultCallback {
    fun onStart() {}

    fun onResult(result: String) {}

    fun onFinish() {}

    fun onComplete() {}

    fun onError(taskId: Int) {}
}
