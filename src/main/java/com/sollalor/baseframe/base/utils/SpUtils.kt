/*
 * Reads and writes string and boolean values in the app-private "sp_data" preferences, fetched
 * from the application context on each access; writes use apply, so they reach disk
 * asynchronously.
 */
package com.sollalor.baseframe.base.utils

import android.content.Context
import com.sollalor.baseframe.base.BaseApplication

/**
 * SharedPreferences 存储
 */
object SpUtils {
    private val sp get() = BaseApplication.context.getSharedPreferences("sp_data", Context.MODE_PRIVATE)

    fun getString(key: String, def: String): String = sp.getString(key, def) ?: def

    fun putString(key: String, value: String) = sp.edit().putString(key, value).apply()

    fun getBoolean(key: String, def: Boolean): Boolean = sp.getBoolean(key, def)

    fun putBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()
}
