/*
 * Contract pairing a server response code string with its message.
 */
package com.sollalor.baseframe.common.helper

interface IResponseCode {
    val code: String
    val message: String
}
