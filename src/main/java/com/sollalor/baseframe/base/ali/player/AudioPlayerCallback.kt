/*
 * Every method has an empty default body, so a listener overrides only the playback events it
 * needs.
 */
package com.sollalor.baseframe.base.ali.player

/**
 * 语音合成播放回调，都在主线程。开始播放：playAudioBegin、playStart；播完：playAudioFinish、playOver；
 * 出错：playAudioError。被 stopWord2Voice 停止时不回调
 */
interface AudioPlayerCallback {
    fun playAudioBegin() {}

    fun playStart() {}

    fun playAudioFinish() {}

    fun playOver() {}

    fun playAudioError() {}
}
