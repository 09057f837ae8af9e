/*
 * Holds a study id with read page, read page time, use time and read progress integers.
 */
package com.sollalor.module.home.bean

data class RequestSubmitStudyInfoBean(
    val studyId: String,
    val readPage: Int,
    val readPageTime: Int,
    val useTime: Int,
    val readProgress: Int
)
