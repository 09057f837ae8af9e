package com.sollalor.baseframe.common.helper

/**
 * @Description 统一自定义异常类
 */
class ResponseException(val type: IResponseCode, val msg: String) : Exception(msg), IResponseException
