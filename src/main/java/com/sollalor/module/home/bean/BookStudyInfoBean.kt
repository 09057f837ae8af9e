/*
 * Study state held in BookDetailBean.studyInfo; id is its only nullable field.
 */
package com.sollalor.module.home.bean

data class BookStudyInfoBean (
    val id:String?,
    val progressStatus:String,
    val status:String,
    val progresses:MutableList<BookProgressItemBean>,
    val openAiChat:Boolean
)
