/*
 * Single-field holder for a grade value, kept as a non-null string.
 */
package com.sollalor.module.user.bean

data class RequestChangeGrade(
    val grade: String
)
