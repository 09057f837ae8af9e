/*
 * Shows the account and security screen, with the header offset by the status bar height. Tapping
 * the write-off entry opens /module_user/WriteOffAccountActivity through aRouterJump. An
 * EmptyViewModel leaves observing and data loading empty.
 */
package com.sollalor.module.user.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.sollalor.baseframe.base.ktx.setOnSingleClickListener
import com.sollalor.baseframe.base.mvvm.vm.EmptyViewModel
import com.sollalor.baseframe.base.utils.BarUtils
import com.sollalor.baseframe.base.utils.aRouterJump
import com.sollalor.baseframe.common.ui.BaseActivity
import com.sollalor.module.user.databinding.UserAccountSecurityBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 账号与安全
 */
@Route(path = "/module_user/AccountSecurityActivity")
@AndroidEntryPoint
class AccountSecurityActivity :
    BaseActivity<UserAccountSecurityBinding, EmptyViewModel>() {
    override val mViewModel: EmptyViewModel by viewModels()
    override fun createVB(): UserAccountSecurityBinding =
        UserAccountSecurityBinding.inflate(layoutInflater)

    override fun UserAccountSecurityBinding.initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(vHeaderLayout)
        // The single-click listener guards against opening the write-off screen twice from rapid
        // taps.
        vWriteOffAccount.setOnSingleClickListener {
            aRouterJump("/module_user/WriteOffAccountActivity")
        }
    }

    override fun initObserve() {
    }

    override fun initRequestData() {
    }

    /**
     * Returns the title 账号与安全, meaning Account and Security, to BaseActivity.
     */
    override fun getActivityTitle(): String = "账号与安全"

}
