package com.sollalor.module.home.bean

/**
 * One entry of BookListBean.records; all fields are non-null, unlike records itself.
 */
data class BookItemBean(
    val storyId:String,  //读本id
    val storyTitle:String,  // 标题
    val storyIntro:String,  // 介绍
    val storyCover:String,  // 封面
    val storyWordCnt:Int,   // 字数
    val storyVoiceDuration:Int  // 读本时长 (按录音算)
)
