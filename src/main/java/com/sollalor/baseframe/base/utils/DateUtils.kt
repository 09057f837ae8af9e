/*
 * Splits a second count into hours, minutes and seconds for display; 3630 gives 1时0分30秒, since
 * minutes show whenever hours do.
 */
package com.sollalor.baseframe.base.utils

object DateUtils {
    /**
     * 秒数转为 "1时5分30秒"，不足一小时省略时，不足一分钟省略分
     */
    fun getGapMixTime(seconds: Int): String {
        val hour = seconds / 3600
        val minute = seconds % 3600 / 60
        val second = seconds % 60
        return (if (hour > 0) "${hour}时" else "") +
                (if (hour > 0 || minute > 0) "${minute}分" else "") + "${second}秒"
    }
}
