/*
 * Adds shared screen behaviour on top of BaseFrameActivity: a transparent status bar with dark
 * text, an optional fullscreen keep-screen-on mode, and wiring for optional back and title views.
 * After super.onCreate, it looks up vBack and vTitle inside mBinding.root. A layout may lack
 * either view, and the safe calls then skip it.
 */
package com.sollalor.baseframe.common.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.sollalor.baseframe.base.mvvm.v.BaseFrameActivity
import com.sollalor.baseframe.base.mvvm.vm.BaseViewModel
import com.sollalor.baseframe.base.utils.ActivityStackManager
import com.sollalor.baseframe.base.utils.AndroidBugFixUtils
import com.sollalor.baseframe.base.utils.BarUtils
import com.sollalor.baseframe.common.R

abstract class BaseActivity<VB : ViewBinding, VM : BaseViewModel> : BaseFrameActivity<VB, VM>() {
    override fun setStatusBar() {
        //透明的状态栏
        BarUtils.transparentStatusBar(this)
        //改变状态栏字体颜色。 false 为白色字体  true 为黑色字体
        BarUtils.setStatusBarLightMode(this, true)
    }

    /**
     * 隐藏ActionBar，屏幕常亮并全屏
     */
    fun setKeepScreenOn() {
        supportActionBar?.hide()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    override fun onResume() {
        super.onResume()
        Log.d("ActivityLifecycle", "ActivityStack: ${ActivityStackManager.activityStack}")
    }


    override fun onDestroy() {
        super.onDestroy()
        AndroidBugFixUtils().fixSoftInputLeaks(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.root.findViewById<View?>(R.id.vBack)?.setOnClickListener {
            this@BaseActivity.setResult(RESULT_OK)
            finish()
        }
        // Subclasses supply the text by overriding getActivityTitle, and the default empty string
        // leaves the title blank.
        mBinding.root.findViewById<TextView>(R.id.vTitle)?.text = getActivityTitle()
    }

    open fun getActivityTitle(): String {
        return ""
    }

    /**
     * Setting RESULT_OK here matches the vBack handler, so the caller gets the same result
     * whichever way the user leaves.
     */
    override fun onBackPressed() {
        this.setResult(RESULT_OK)
        super.onBackPressed()
    }
}
