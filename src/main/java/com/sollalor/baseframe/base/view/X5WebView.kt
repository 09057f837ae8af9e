/*
 * WebView subclass from the X5 SDK that enables JavaScript at construction and sets a default X5
 * WebViewClient.
 */
package com.sollalor.baseframe.base.view

import android.content.Context
import android.util.AttributeSet
import com.tencent.smtt.sdk.WebView

/**
 * X5 内核 WebView；内核未加载时 X5 自动使用系统 WebView
 */
class X5WebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WebView(context, attrs) {

    init {
        settings.javaScriptEnabled = true
        // 链接在本页内打开，不跳外部浏览器
        webViewClient = com.tencent.smtt.sdk.WebViewClient()
    }
}
