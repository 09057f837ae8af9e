/*
 * Builds the user settings screen: it sets up the header, the navigation rows and the logout
 * confirmation, and keeps two switches in step with boolean preferences. Each switch is first set
 * from SpUtils when initView runs. Every later click writes the switch's current state back under
 * the same key. The view model is created, but this screen requests and observes nothing.
 */
package com.sollalor.module.user.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.kongzue.dialogx.dialogs.MessageDialog
import com.sollalor.baseframe.base.utils.BarUtils
import com.sollalor.baseframe.base.utils.SpUtils
import com.sollalor.baseframe.base.view.OnSingleClickListener
import com.sollalor.module.user.databinding.UserSettingActivityBinding
import com.sollalor.module.user.ui.vm.SettingVm
import dagger.hilt.android.AndroidEntryPoint
import com.sollalor.baseframe.base.utils.aRouterJump
import com.sollalor.baseframe.common.helper.logout
import com.sollalor.baseframe.common.ui.BaseActivity

/**
 * Registered under this ARouter path, so other screens can open it through aRouterJump with the
 * same string.
 */
@Route(path = "/module_user/SettingActivity")
@AndroidEntryPoint
class SettingActivity : BaseActivity<UserSettingActivityBinding, SettingVm>() {

    override val mViewModel: SettingVm by viewModels()

    override fun createVB(): UserSettingActivityBinding {
        return UserSettingActivityBinding.inflate(layoutInflater)
    }

    override fun UserSettingActivityBinding.initView() {
        // Moves the header down by the status bar height so that it is not drawn under the bar.
        BarUtils.addMarginTopEqualStatusBarHeight(vHeaderLayout)

        vUserInfo.setOnClickListener(OnSingleClickListener {
            aRouterJump("/module_user/PersonalInformationActivity")
        })

        vLogoutBtn.setOnClickListener(OnSingleClickListener {
            // Logout runs only after the user confirms in this dialog; no handler is set for the
            // cancel button.
            MessageDialog.show("提示", "确定退出吗？", "确定","取消")
                .setOkButton { baseDialog, v ->
                    logout(null)
                    true
                }
        })

        // The run fallback runs only when getBoolean returns null. In that case the switch is
        // turned on and true is stored, so later launches take the apply path.
        SpUtils.getBoolean("auto_turn", true)?.apply {
            vSwitchBtnPageTurning.isChecked = this
        } ?: run {
            vSwitchBtnPageTurning.isChecked = true
            SpUtils.putBoolean("auto_turn", true)
        }

        vSwitchBtnPageTurning.setOnClickListener(OnSingleClickListener {
            // A switch flips its checked state before its click listener runs, so isChecked is
            // already the new value being saved.
            SpUtils.putBoolean("auto_turn", vSwitchBtnPageTurning.isChecked)
        })

        // 护眼模式

        SpUtils.getBoolean("eyeshield", false)?.apply {
            vSwitchBtnEyeshield.isChecked = this
        } ?: run {
            // Same null fallback as for page turning: the switch is turned on and true is stored.
            vSwitchBtnEyeshield.isChecked = true
            SpUtils.putBoolean("eyeshield", true)
        }

        vSwitchBtnEyeshield.setOnClickListener(OnSingleClickListener {
            SpUtils.putBoolean("eyeshield", vSwitchBtnEyeshield.isChecked)
        })

        vAccountSecurity.setOnClickListener(OnSingleClickListener {
            aRouterJump("/module_user/AccountSecurityActivity")
        })

        vAboutUs.setOnClickListener(OnSingleClickListener {
            aRouterJump("/module_user/AboutUsActivity")
        })

    }

    /**
     * The screen's state comes from SpUtils in initView, so nothing is requested here.
     */
    override fun initRequestData() {

    }

    override fun initObserve() {

    }

    override fun getActivityTitle(): String {
        return "设置"
    }

}
