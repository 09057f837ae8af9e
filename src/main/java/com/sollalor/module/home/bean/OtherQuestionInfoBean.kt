/*
 * Wraps a single non-null question info string as a value type.
 */
package com.sollalor.module.home.bean

data class OtherQuestionInfoBean(
    val questionInfo: String
)
