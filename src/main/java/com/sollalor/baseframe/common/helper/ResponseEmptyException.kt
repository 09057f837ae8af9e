/*
 * Message-less exception carrying the IResponseException marker, for type checks where it is
 * caught.
 */
package com.sollalor.baseframe.common.helper

class ResponseEmptyException : Exception(), IResponseException
