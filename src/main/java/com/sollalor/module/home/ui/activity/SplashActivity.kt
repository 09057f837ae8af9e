package com.sollalor.module.home.ui.activity

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.sollalor.baseframe.base.mvvm.vm.EmptyViewModel
import com.sollalor.baseframe.common.constant.RouteUrl
import com.sollalor.baseframe.common.ui.BaseActivity
import com.sollalor.module.home.databinding.HomeActivitySplashBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Launcher: shows the splash for a moment, then opens the main screen and closes itself.
 */
@AndroidEntryPoint
class SplashActivity : BaseActivity<HomeActivitySplashBinding, EmptyViewModel>() {

    override val mViewModel: EmptyViewModel by viewModels()

    override fun createVB(): HomeActivitySplashBinding = HomeActivitySplashBinding.inflate(layoutInflater)

    override fun HomeActivitySplashBinding.initView() {
        // Runs in lifecycleScope, so nothing opens if the splash is destroyed within the delay.
        lifecycleScope.launch {
            delay(SPLASH_DELAY)
            ARouter.getInstance().build(RouteUrl.Main.MainActivity).navigation(this@SplashActivity)
            finish()
        }
    }

    override fun initObserve() {
    }

    override fun initRequestData() {
    }

    companion object {
        const val SPLASH_DELAY = 1000L
    }
}
