/*
 * Shows the about-us screen. The header is offset by the status bar height, and the launcher icon
 * is drawn with 5dp rounded corners. Two entries each open a web page through the ARouter route
 * /common/BaseWebActivity, passing the page address under the key "url". The screen uses an
 * EmptyViewModel, so observing and data loading are left empty.
 */
package com.sollalor.module.user.ui.activity

import androidx.activity.viewModels
import coil.load
import coil.transform.RoundedCornersTransformation
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.sollalor.baseframe.base.ktx.dp2px
import com.sollalor.baseframe.base.ktx.setOnSingleClickListener
import com.sollalor.baseframe.base.mvvm.vm.EmptyViewModel
import com.sollalor.baseframe.base.utils.BarUtils
import com.sollalor.baseframe.common.ui.BaseActivity
import com.sollalor.module.user.R
import com.sollalor.module.user.databinding.UserAboutUsBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 关于我们
 */
@Route(path = "/module_user/AboutUsActivity")
@AndroidEntryPoint
class AboutUsActivity : BaseActivity<UserAboutUsBinding, EmptyViewModel>() {
    /**
     * viewModels() creates the view model lazily, scoped to this activity.
     */
    override val mViewModel: EmptyViewModel by viewModels()
    override fun createVB(): UserAboutUsBinding =
        UserAboutUsBinding.inflate(layoutInflater)

    override fun UserAboutUsBinding.initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(vHeaderLayout)
        vIcLauncher.load(R.drawable.common_ic_launcher) {
            // dp2px turns 5dp into pixels, so the corner radius scales with screen density. The
            // this@AboutUsActivity label is needed because plain this inside the lambda is Coil's
            // request builder.
            transformations(RoundedCornersTransformation(this@AboutUsActivity.dp2px(5f)))
        }
        // Opens the user service agreement page by passing its address as the "url" extra.
        vAccountSecurity.setOnSingleClickListener {
            ARouter.getInstance()
                .build("/common/BaseWebActivity")
                .withString(
                    "url",
                    "https://res.app.example/agreement/user.html"//用户服务协议
                )
                .navigation()
        }
        // Same route and key as above, but with the privacy policy page address.
        vPrivacyPolicy.setOnSingleClickListener {
            ARouter.getInstance()
                .build("/common/BaseWebActivity")
                .withString(
                    "url",
                    "https://res.app.example/agreement/privacy.html"//隐私政策
                )
                .navigation()
        }
    }

    override fun initObserve() {
    }

    override fun initRequestData() {
    }

    /**
     * Returns the title 关于我们, meaning About Us, to BaseActivity.
     */
    override fun getActivityTitle(): String = "关于我们"

}
