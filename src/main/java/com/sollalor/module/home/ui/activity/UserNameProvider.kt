/*
 * Returns the "nickName" value from SpUtils, or an empty string if null.
 */
package com.sollalor.module.home.ui.activity

import com.sollalor.baseframe.base.utils.SpUtils

internal object UserNameProvider : () -> String {
    override fun invoke(): String = SpUtils.getString("nickName","") ?: ""

}
