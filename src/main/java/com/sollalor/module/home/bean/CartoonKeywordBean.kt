package com.sollalor.module.home.bean

/**
 * One keyword of a story; only the count of keywords is shown.
 */
data class CartoonKeywordBean(
    val keyword: String?
)
