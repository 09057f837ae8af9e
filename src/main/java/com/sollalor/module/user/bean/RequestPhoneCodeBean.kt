/*
 * Phone number plus an image id and image code, all three non-null.
 */
package com.sollalor.module.user.bean

data class RequestPhoneCodeBean(
    val phone: String,
    val imageId: String,
    val imageCode: String
)
