/*
 * Through this interface the lyrics view reads each item's pinyin, characters, keyword flag and
 * line-break flag.
 */
package com.sollalor.baseframe.base.view.simplelyrics

/**
 * SimpleLyricsView 从数据模型取拼音、汉字、是否关键字、是否换行
 */
interface SimpleLyricsDataTransform<T> {
    fun transferPinYin(item: T): String?

    fun transferHanZi(item: T): String?

    fun isKeyWord(item: T): Boolean

    fun isLineBreak(item: T): Boolean
}
