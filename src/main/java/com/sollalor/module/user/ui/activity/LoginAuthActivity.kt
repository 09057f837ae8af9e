/*
 * When the screen starts, it asks OneKeySignIn for an access token and exchanges it through
 * LoginVM.loginOneKey, with the answer arriving on loginOneKeyData. A null or empty token, or a
 * null login result, sends the user to the phone-number login screen. A non-null result is saved
 * to SpUtils, announced with a LOGIN event, and then this screen closes.
 */
package com.sollalor.module.user.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.sollalor.baseframe.base.utils.SpUtils
import com.sollalor.baseframe.base.utils.aRouterJump
import com.sollalor.baseframe.base.utils.eventbus.EventMessage
import com.sollalor.baseframe.base.utils.sendEvent
import com.sollalor.baseframe.common.constant.EventBusCode
import com.sollalor.baseframe.common.ui.BaseActivity
import com.sollalor.module.user.databinding.UserLoginAuthActivityBinding
import com.sollalor.module.user.ui.vm.LoginVM
import dagger.hilt.android.AndroidEntryPoint
import onekeystub.OneKeySignIn

/**
 * 登录-授权页面：一键登录，拿不到授权就去手机号登录
 */
@Route(path = "/module_user/LoginAuthActivity")
@AndroidEntryPoint
class LoginAuthActivity : BaseActivity<UserLoginAuthActivityBinding, LoginVM>() {

    override val mViewModel: LoginVM by viewModels()

    override fun createVB(): UserLoginAuthActivityBinding =
        UserLoginAuthActivityBinding.inflate(layoutInflater)

    override fun UserLoginAuthActivityBinding.initView() {
    }

    override fun initObserve() {
        mViewModel.loginOneKeyData.observe(this) {
            if (it == null) {
                // 一键登录失败，去手机号登录
                toPhoneLogin()
                return@observe
            }
            // token, userId and nickName are always stored. The optional fields below are written
            // only when non-null, so any value stored earlier under those keys stays in place.
            SpUtils.putString("Authorization", it.token)
            SpUtils.putString("uid", it.userId)
            SpUtils.putString("nickName", it.nickName)
            OneKeySignIn.phoneNumber?.let { phone -> SpUtils.putString("phone_num", phone) }
            it.wxAvatar?.let { SpUtils.putString("wxAvatar", it) }
            it.openId?.let { SpUtils.putString("openId", it) }
            it.birthday?.let { SpUtils.putString("birthday", it) }
            it.grade?.let { SpUtils.putString("grade", it) }
            sendEvent(EventMessage(EventBusCode.LOGIN))
            finish()
        }
    }

    override fun initRequestData() {
        OneKeySignIn.requestAccessToken { token ->
            if (token.isNullOrEmpty()) {
                // 一键登录不可用，去手机号登录
                toPhoneLogin()
            } else {
                mViewModel.loginOneKey(token)
            }
        }
    }

    private fun toPhoneLogin() {
        // finish() follows the jump so that going back from phone login does not return to this
        // screen.
        aRouterJump("/module_user/LoginActivity")
        finish()
    }
}
