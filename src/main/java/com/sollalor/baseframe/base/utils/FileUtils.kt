/*
 * Helpers that turn a picked Uri into a readable file path and build OkHttp multipart parts. When
 * getPath yields null or an unreadable path, copy2NewPath copies the Uri's content into the cache
 * directory instead.
 */
package com.sollalor.baseframe.base.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 文件与上传工具
 */
object FileUtils {

    fun isFileExists(path: String): Boolean = File(path).exists()

    /**
     * Uri 对应的本地路径；内容提供者没有给出路径时为 null
     */
    fun getPath(context: Context, uri: Uri): String? {
        // file Uris give their path directly. Other schemes query the resolver for the DATA
        // column, and a null cursor or an empty result gives null.
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        return context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null }
    }

    /**
     * 路径不可读时，把 Uri 的内容复制到应用缓存目录，返回可读的路径
     */
    fun copy2NewPath(path: String?, uri: Uri, context: Context): String? {
        if (path != null && File(path).canRead()) return path
        val input = context.contentResolver.openInputStream(uri) ?: return null
        // Named by the current millisecond with a .jpg suffix, whatever the content type.
        val file = File(context.cacheDir, "upload_${System.currentTimeMillis()}.jpg")
        input.use { inp -> file.outputStream().use { inp.copyTo(it) } }
        return file.absolutePath
    }

    fun putRequestBodyMap(map: MutableMap<String, RequestBody>, key: String, value: String) {
        map[key] = value.toRequestBody("text/plain".toMediaTypeOrNull())
    }

    /**
     * The part takes the file's own name; OkHttp reads the file when the body is written, not
     * here.
     */
    fun prepareFilePart(partName: String, filePath: String): MultipartBody.Part {
        val file = File(filePath)
        return MultipartBody.Part.createFormData(
            partName, file.name, file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        )
    }
}
