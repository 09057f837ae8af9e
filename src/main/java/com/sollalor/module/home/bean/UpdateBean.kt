/*
 * Holds a version string, app path, update reason and an integer update type.
 */
package com.sollalor.module.home.bean

data class UpdateBean(
    val currentVersion: String,
    val appPath: String,
    val updateReason: String,
    val updateType: Int
)
