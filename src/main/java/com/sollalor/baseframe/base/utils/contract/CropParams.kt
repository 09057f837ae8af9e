package com.sollalor.baseframe.base.utils.contract

import android.net.Uri

/**
 * 裁剪参数：要裁剪的图片
 */
data class CropParams(val uri: Uri)
