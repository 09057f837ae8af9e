/*
 * Map of the four common request headers, built once when this file's class first loads.
 */
@file:JvmName("HeaderInterceptorKt")

package com.sollalor.baseframe.common.di

import com.sollalor.baseframe.base.utils.AppUtils

val HEADER_MAP = mapOf(
    "os" to "android",
    "appId" to "tiaotiao",
    "version" to AppUtils().getAppVersionName(),
    "env" to "release"
)
