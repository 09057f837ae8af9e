package com.sollalor.module.home.bean

// 读本详情

data class BookDetailBean(
    val bookId:String,
    val bookTitle:String,
    val id:String,
    val title:String,
    val intro:String,
    val cover:String,
    val startAge:Int,
    val endAge:Int,
    val tags:MutableList<String>?,
    val wordCnt:Int,
    val voiceDuration:Int,
    val viewCnt:Int,
    val studyInfo:BookStudyInfoBean,
    val readMode:String?,
)
