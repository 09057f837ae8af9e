package com.sollalor.baseframe.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson reads msg from the JSON key "message"; data and value are declared non-null.
 */
data class BaseResponse<D>(val data:D,val value:D, @SerializedName("message") val msg:String?,val code:String)
