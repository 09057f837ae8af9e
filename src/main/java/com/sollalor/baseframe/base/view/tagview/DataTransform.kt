/*
 * Maps a data item to the text shown on its tag.
 */
package com.sollalor.baseframe.base.view.tagview

/**
 * 数据模型转标签文字
 */
interface DataTransform<T> {
    fun transfer(item: T): String
}
