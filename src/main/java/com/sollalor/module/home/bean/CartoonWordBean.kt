/*
 * Immutable word entry with text, pinyin, time and index bounds, and a nullable keyword.
 */
package com.sollalor.module.home.bean

data class CartoonWordBean(
    val text: String,
    val pinyin: String,
    val startTime: Int,
    val endTime: Int,
    val beginIndex: Int,
    val endIndex: Int,
    val keyword: String?
)
