/*
 * Immutable value of four integer counters; data class equality compares all four.
 */
package com.sollalor.module.home.bean

data class CartoonStoryReadBean(
    val readPage: Int,
    val readPageTime: Int,
    val useTime: Int,
    val readProgress: Int
)
