// A small stand-in for the app-update library (package com.vector.update_app), written for this app:
// the network side that the app provides (requests and the APK download).
package com.vector.update_app

import java.io.File

interface HttpManager {

    fun asyncGet(url: String, params: Map<String, String>, callBack: Callback)

    fun asyncPost(url: String, params: Map<String, String>, callBack: Callback)

    /** Saves [url] as path/fileName. */
    fun download(url: String, path: String, fileName: String, callback: FileCallback)

    interface Callback {
        /** [result] is JSON: update ("Yes" or "No"), new_version, apk_file_url, update_log, constraint. */
        fun onResponse(result: String)
        fun onError(error: String)
    }

    interface FileCallback {
        /** [progress] runs from 0 to 1 of [total] bytes. */
        fun onProgress(progress: Float, total: Long)
        fun onBefore()
        fun onResponse(file: File)
        fun onError(msg: String)
    }
}
