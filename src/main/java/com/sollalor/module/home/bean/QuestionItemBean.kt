/*
 * One question with its text, voice URL, options and the right option's id.
 */
package com.sollalor.module.home.bean

data class QuestionItemBean(
    val questionId: String,
    val content: String,
    val contentVoiceUrl:String,
    val rightOptionId: String,
    val options: List<OptionItemBean>
)
