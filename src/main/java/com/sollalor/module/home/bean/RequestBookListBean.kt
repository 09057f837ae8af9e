/*
 * Names a book id together with a page index and page size.
 */
package com.sollalor.module.home.bean

data class RequestBookListBean(
    val bookId:String,
    val pageIndex: Int,
    val pageSize: Int
)
