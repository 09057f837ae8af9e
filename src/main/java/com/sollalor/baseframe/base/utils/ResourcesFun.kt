/*
 * Resolves a string resource id through the application instance held by BaseApplication.
 */
package com.sollalor.baseframe.base.utils

import com.sollalor.baseframe.base.BaseApplication

fun getString(stringRes: Int): String {
    return BaseApplication.application.getString(stringRes)
}
