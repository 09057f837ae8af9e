/*
 * Single-field holder for the avatar value, a non-null string.
 */
package com.sollalor.module.user.bean

data class RequestChangeAvatar(
    val avatar: String,
)
