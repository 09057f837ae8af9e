/*
 * Holds one page of book records; records may be null, unlike its items.
 */
package com.sollalor.module.home.bean

data class BookListBean(
    val total:Int,  // 总共
    val records:MutableList<BookItemBean>?,
    val size:Int,  // 每页大小
    val current:Int  // 当前页数
)
