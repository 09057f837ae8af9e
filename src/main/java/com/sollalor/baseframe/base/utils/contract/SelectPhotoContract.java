/*
 * Launches the system picker over external MediaStore images and returns the chosen Uri, ignoring
 * its input.
 */
package com.sollalor.baseframe.base.utils.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.Unit;

/**
 * 从相册选一张图片，结果为图片 Uri，取消时为 null。输入无用，可传 null（Java 写，Kotlin 会对非空参数做检查）
 */
public class SelectPhotoContract extends ActivityResultContract<Unit, Uri> {

    @Override
    public Intent createIntent(Context context, Unit input) {
        return new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        // Null when cancelled or when no result intent came back; getData itself may also be null.
        return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
    }
}
