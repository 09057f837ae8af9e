/*
 * Base Application that, in onCreate, publishes itself and its application context through static
 * companion fields, then initialises ARouter and DialogX.
 */
package com.sollalor.baseframe.base

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.dialogx.DialogX

/**
 * 基础 Application：保存全局 Context，初始化路由与对话框
 */
open class BaseApplication : Application() {

    /**
     * Both lateinit fields throw if read before onCreate has run.
     */
    companion object {
        @JvmStatic
        lateinit var application: Application

        @JvmStatic
        lateinit var context: Context
    }

    override fun onCreate() {
        super.onCreate()
        application = this
        context = applicationContext
        ARouter.init(this)
        DialogX.init(this)
    }
}
