package com.sollalor.module.user.bean

/**
 *
 * @param base64Image 图片base64
 * @param imgId String 图片id
 * @param timeOut Int 过期时间
 */
data class ImageVerificationCodeBean(
    val base64Image: String,
    val imgId: String,
    val timeOut: Int
)
