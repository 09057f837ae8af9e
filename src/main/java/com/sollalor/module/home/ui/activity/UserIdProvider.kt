/*
 * Returns the "uid" value from SpUtils, or an empty string if null.
 */
package com.sollalor.module.home.ui.activity

import com.sollalor.baseframe.base.utils.SpUtils

internal object UserIdProvider : () -> String {
    override fun invoke():String = SpUtils.getString("uid","") ?: ""
}
