/*
 * Immutable value grouping page list, keyword list, read record, study id and pinyin flag.
 */
package com.sollalor.module.home.bean

data class CartoonStoryBean(
    val pages: List<CartoonPageBean>,
    val keywords: List<CartoonKeywordBean>,
    val storyRead: CartoonStoryReadBean,
    val studyId: String,
    val showPinyin: Boolean
)
