// A small stand-in for the Kotlin helpers of the app-update library (package com.vector.update_app_kotlin),
// written for this app.
package com.vector.update_app_kotlin

import android.app.Activity
import com.vector.update_app.HttpManager
import com.vector.update_app.UpdateAppManager

/** An update check of [updateUrl] from this activity, set up by [block]; start it with update(). */
fun Activity.updateApp(
    updateUrl: String,
    httpManager: HttpManager,
    block: UpdateAppManager.() -> Unit = {}
): UpdateAppManager = UpdateAppManager(this, updateUrl, httpManager).apply(block)
