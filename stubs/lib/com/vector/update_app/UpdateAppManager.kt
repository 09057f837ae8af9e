// A small stand-in for the app-update library (package com.vector.update_app), written for this app:
// asks the update url through the HttpManager, shows the newer version in a dialog whose button
// downloads the APK (with progress) and hands it to the package installer.
package com.vector.update_app

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.core.content.FileProvider
import java.io.File
import org.json.JSONObject

class UpdateAppManager(
    private val activity: Activity,
    private val updateUrl: String,
    private val httpManager: HttpManager
) {
    private var post = false
    private var targetPath: String? = null

    fun setPost(post: Boolean) = apply { this.post = post }

    fun setTargetPath(path: String?) = apply { targetPath = path }

    /** Checks for a newer version; shows the update dialog only when the answer says update "Yes". */
    fun update() {
        try {
            val versionName = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName ?: ""
            val params = mapOf("version" to versionName.removeSuffix("-debug"))
            val callback = object : HttpManager.Callback {
                override fun onResponse(result: String) = guard { showIfNewer(JSONObject(result)) }
                override fun onError(error: String) {
                    Log.w(TAG, "update check failed: $error")
                }
            }
            if (post) httpManager.asyncPost(updateUrl, params, callback)
            else httpManager.asyncGet(updateUrl, params, callback)
        } catch (e: Exception) {
            Log.w(TAG, "update check failed", e)
        }
    }

    private fun showIfNewer(json: JSONObject) {
        if (json.optString("update") != "Yes" || activity.isFinishing || activity.isDestroyed) return
        val version = json.optString("new_version")
        val apkUrl = json.optString("apk_file_url")
        val forced = json.optBoolean("constraint")
        val message = json.optString("update_log")
        val builder = AlertDialog.Builder(activity)
            .setTitle("发现新版本 $version")
            .setMessage(message)
            .setCancelable(!forced)
            .setPositiveButton("立即更新", null)
        if (!forced) builder.setNegativeButton("以后再说", null)
        // This stub shows the update in a plain AlertDialog, unlike the library, which shows its
        // own update dialog fragment; here the download progress is only text in the dialog's
        // message.
        val dialog = builder.show()
        // Set after show so that a click does not close the dialog: it stays to show the progress.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
            guard { download(dialog, version, apkUrl, message, forced) }
        }
    }

    private fun download(dialog: AlertDialog, version: String, apkUrl: String, message: String, forced: Boolean) {
        val button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        button.isEnabled = false
        val base = targetPath?.takeIf { it.isNotEmpty() } ?: activity.cacheDir.absolutePath
        val dir = File(base, version)
        val name = Uri.parse(apkUrl).lastPathSegment?.takeIf { it.endsWith(".apk") } ?: "temp.apk"
        httpManager.download(apkUrl, dir.absolutePath, name, object : HttpManager.FileCallback {
            override fun onBefore() = dialog.setMessage("正在下载…")

            override fun onProgress(progress: Float, total: Long) =
                dialog.setMessage("正在下载 ${(progress * 100).toInt()}%")

            override fun onResponse(file: File) {
                dialog.setMessage(message)
                button.isEnabled = true
                if (!forced) dialog.dismiss()
                guard { install(file) }
            }

            override fun onError(msg: String) {
                dialog.setMessage("下载失败：$msg")
                button.isEnabled = true
            }
        })
    }

    private fun install(file: File) {
        val uri = try {
            FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
        } catch (e: Exception) {
            // No FileProvider declared for this path.
            Uri.fromFile(file)
        }
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(intent)
    }

    private fun guard(block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            Log.w(TAG, "update failed", e)
        }
    }

    private companion object {
        const val TAG = "UpdateApp"
    }
}
