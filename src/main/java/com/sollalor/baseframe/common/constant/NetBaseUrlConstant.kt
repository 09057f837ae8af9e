package com.sollalor.baseframe.common.constant

object NetBaseUrlConstant {
    private const val MAIN_URL_VALUE = "https://api.example"

    val MAIN_URL: String
        get() {
            // Checked on every read, so an empty base URL throws NotImplementedError.
            if (MAIN_URL_VALUE.isEmpty()) {
                throw NotImplementedError("请求改你的 MAIN_URL 的值为自己的请求地址")
            }
            // The system property "main.url" points the app at another server (tests, local runs).
            return System.getProperty("main.url") ?: MAIN_URL_VALUE
        }
}
