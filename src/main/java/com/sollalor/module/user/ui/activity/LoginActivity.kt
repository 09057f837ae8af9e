/*
 * Hosts the phone-number login screen with two helpers. One stops progress until the agreement box
 * is ticked, and the other broadcasts a LOGIN event once login has succeeded.
 */
package com.sollalor.module.user.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.sollalor.baseframe.base.mvvm.vm.EmptyViewModel
import com.sollalor.baseframe.base.utils.BarUtils
import com.sollalor.baseframe.base.utils.eventbus.EventMessage
import com.sollalor.baseframe.base.utils.sendEvent
import com.sollalor.baseframe.base.utils.toast
import com.sollalor.baseframe.common.constant.EventBusCode
import com.sollalor.baseframe.common.ui.BaseActivity
import com.sollalor.module.user.databinding.UserLoginActivityBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 手机号登录：nav_host_fragment 从 LoginQuickFragment 到 LoginVerificationFragment，
 * 协议勾选在 tvAgreement
 */
@Route(path = "/module_user/LoginActivity")
@AndroidEntryPoint
class LoginActivity : BaseActivity<UserLoginActivityBinding, EmptyViewModel>() {

    /**
     * The screen has no data of its own: it uses EmptyViewModel, and its observe and request hooks
     * are empty.
     */
    override val mViewModel: EmptyViewModel by viewModels()

    override fun createVB(): UserLoginActivityBinding =
        UserLoginActivityBinding.inflate(layoutInflater)

    override fun UserLoginActivityBinding.initView() {
        // Pushes the header down by the status-bar height so it is not drawn under the bar.
        BarUtils.addMarginTopEqualStatusBarHeight(vHeaderLayout)
    }

    override fun initObserve() {
    }

    override fun initRequestData() {
    }

    /**
     * 协议是否已勾选，未勾选时提示
     */
    fun checkAgreementChecked(): Boolean {
        // A false result tells the caller to stop, and the toast is the user's only feedback.
        if (!mBinding.tvAgreement.isChecked) {
            toast("请阅读并同意用户协议和隐私政策")
            return false
        }
        return true
    }

    /**
     * 通知登录成功，我的页面收到后刷新
     */
    fun notifyLoginSuccess() {
        sendEvent(EventMessage(EventBusCode.LOGIN))
    }
}
