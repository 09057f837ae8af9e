package com.sollalor.module.user.ui.activity

import androidx.activity.viewModels
import com.sollalor.baseframe.base.ktx.setOnSingleClickListener
import com.sollalor.baseframe.base.mvvm.vm.EmptyViewModel
import com.sollalor.baseframe.base.utils.BarUtils
import com.sollalor.baseframe.base.utils.aRouterJump
import com.sollalor.module.user.databinding.UserAccountSecurityBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 账号与安全
 */
@AndroidEntryPoint
class AccountSecurityActivity :
    BaseActivity<UserAccountSecurityBinding, EmptyViewModel>() {
    private val mViewModel: EmptyViewModel by viewModels()
    override fun getMViewModel(): EmptyViewModel = mViewModel
    override fun createVB(): UserAccountSecurityBinding =
        UserAccountSecurityBinding.inflate(layoutInflater)

    override fun UserAccountSecurityBinding.initView() {
        // Adds a top margin equal to the status bar height so the header sits below it.
        BarUtils.addMarginTopEqualStatusBarHeight(vHeaderLayout)
        // Account deregistration is its own screen, reached by route path.
        vWriteOffAccount.setOnSingleClickListener {
            aRouterJump("/module_user/WriteOffAccountActivity")
        }
    }

    /**
     * Nothing to observe or request; this page only links onward.
     */
    override fun initObserve() {
    }

    override fun initRequestData() {
    }

    override fun getActivityTitle(): String = "账号与安全"

}
