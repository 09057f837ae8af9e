/*
 * Carries a book's id, title, intro and cover as plain strings.
 */
package com.sollalor.module.home.bean

data class HomeBooksBean(
    val id: String,
    val title: String,
    val intro: String,
    val cover: String
)
