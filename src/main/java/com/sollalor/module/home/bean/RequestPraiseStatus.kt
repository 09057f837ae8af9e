/*
 * Pairs a message id with an integer praise status; Kotlin generates equality and copy.
 */
package com.sollalor.module.home.bean

data class RequestPraiseStatus(val msgId: String, val praiseStatus: Int)
