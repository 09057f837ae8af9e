/*
 * Reads this app's version name from the package manager, or an empty string when none is set.
 */
package com.sollalor.baseframe.base.utils

import com.sollalor.baseframe.base.BaseApplication

class AppUtils {
    fun getAppVersionName(): String {
        val context = BaseApplication.context
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }
}
