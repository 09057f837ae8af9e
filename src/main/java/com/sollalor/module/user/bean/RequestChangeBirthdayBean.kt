/*
 * Single-field holder for a birthday, kept as a non-null string.
 */
package com.sollalor.module.user.bean

data class RequestChangeBirthdayBean(
    val birthday: String
)
