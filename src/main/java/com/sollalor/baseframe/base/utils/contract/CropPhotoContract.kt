/*
 * Launches an external crop activity on the given image and returns the cropped image's Uri.
 * createIntent inserts an empty MediaStore JPEG row as the crop target and keeps its Uri in
 * output, which parseResult falls back to, so both calls must go through the same contract
 * instance.
 */
package com.sollalor.baseframe.base.utils.contract

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

/**
 * 调用系统裁剪，结果为裁剪后图片的 Uri，取消时为 null
 */
class CropPhotoContract : ActivityResultContract<CropParams, Uri?>() {

    /**
     * Null until createIntent runs, and also null if the MediaStore insert returns null.
     */
    private var output: Uri? = null

    override fun createIntent(context: Context, input: CropParams): Intent {
        // 裁剪程序是另一个应用，输出写到媒体库
        output = context.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, "crop_${System.currentTimeMillis()}.jpg")
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            },
        )
        return Intent("com.android.camera.action.CROP")
            .setDataAndType(input.uri, "image/*")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            .putExtra("crop", "true")
            .putExtra("aspectX", 1)
            .putExtra("aspectY", 1)
            .putExtra("outputX", 300)
            .putExtra("outputY", 300)
            .putExtra("return-data", false)
            .putExtra("outputFormat", "JPEG")
            .putExtra(MediaStore.EXTRA_OUTPUT, output)
    }

    /**
     * On RESULT_OK the returned intent's data wins, then output; any other result code gives null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (resultCode == Activity.RESULT_OK) intent?.data ?: output else null
}
