/*
 * Immutable value holding one page's image, text, voice fields and per-word entries.
 */
package com.sollalor.module.home.bean

data class CartoonPageBean(
    val id: String,
    val image: String,
    val content: String,
    val voiceUrl: String,
    val wordCnt: Int,
    val voiceDuration: Int,
    val words: List<CartoonWordBean>
)
