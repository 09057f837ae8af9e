/*
 * One entry of BookStudyInfoBean.progresses, with its type, score and lock flag.
 */
package com.sollalor.module.home.bean

data class BookProgressItemBean(
    val type:String,
    val score:Int,
    val lock:Boolean
)
