/*
 * Feedback content is required, while image and contact number may be null.
 */
package com.sollalor.module.user.bean

data class RequestFeedbackBean(
    val content: String,
    val img: String?,
    val contactNumber: String?
)
