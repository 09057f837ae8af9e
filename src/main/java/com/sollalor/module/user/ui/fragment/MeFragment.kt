/*
 * Shows the user's profile header and learning statistics, and sends taps on the feedback,
 * settings and user-settings rows to the matching screen, or to the login screen when the user is
 * not logged in. Profile text and the avatar URL come from values cached in SpUtils. The learning
 * numbers come from the view model's learnInfoData. The screen is redrawn on every resume and on
 * EventBus messages.
 */
package com.sollalor.module.user.ui.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route

import coil.load
import coil.transform.CircleCropTransformation

import com.sollalor.baseframe.base.ktx.isLogin
import com.sollalor.baseframe.base.ktx.setOnSingleClickListener
import com.sollalor.baseframe.base.utils.BarUtils
import com.sollalor.baseframe.base.utils.RegisterEventBus
import com.sollalor.baseframe.base.utils.SpUtils
import com.sollalor.baseframe.base.utils.aRouterJump
import com.sollalor.baseframe.base.utils.eventbus.EventMessage
import com.sollalor.baseframe.base.view.OnSingleClickListener
import com.sollalor.baseframe.common.constant.EventBusCode
import com.sollalor.baseframe.common.ui.BaseFragment
import com.sollalor.module.user.R
import com.sollalor.module.user.databinding.UserMeFragmentMeBinding
import com.sollalor.module.user.ui.vm.MeVm

import dagger.hilt.android.AndroidEntryPoint

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/module_user/MeFragment")
@RegisterEventBus
@AndroidEntryPoint
class MeFragment : BaseFragment<UserMeFragmentMeBinding, MeVm>() {

    override val mViewModel: MeVm by viewModels()

    override fun createVB(): UserMeFragmentMeBinding {
        return UserMeFragmentMeBinding.inflate(layoutInflater)
    }

    override fun initRequestData() {

    }

    /**
     * Each click handler checks isLogin() at tap time rather than when it is created, so a later
     * login or logout changes where it goes without rebinding.
     */
    override fun UserMeFragmentMeBinding.initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(vUserHeader)
        if (isLogin()) {
            initUserData()
        } else {
            initLogoutData()
        }
        vFeedbackRoot.setOnClickListener(OnSingleClickListener {
            if (isLogin()) {
                aRouterJump("/module_user/FeedbackActivity")
            } else {
                aRouterJump("/module_user/LoginAuthActivity")
            }
        })

        vSettingRoot.setOnClickListener(OnSingleClickListener {
            if (isLogin()) {
                aRouterJump("/module_user/SettingActivity")
            } else {
                aRouterJump("/module_user/LoginAuthActivity")
            }
        })

        vUserSetting.setOnSingleClickListener {
            if (isLogin()) {
                aRouterJump("/module_user/ChangeNicknameActivity")
            } else {
                aRouterJump("/module_user/LoginAuthActivity")
            }
        }
    }

    /**
     * Masks the three statistics with "**" and makes the name area open login; initUserData clears
     * that listener, so the two methods must stay paired.
     */
    private fun initLogoutData() {
        mBinding.run {
            vUserName.text = "点击登录/注册"
            vPhoneNum.text = "可查看更多信息"
            vLearnM.text = "**"
            vLearnD.text = "**"
            vLearnCount.text = "**"
            vNameRoot.setOnClickListener(OnSingleClickListener {
                aRouterJump("/module_user/LoginAuthActivity")
            })
        }
    }

    private fun initUserData() {
        // A missing cached value falls back to an empty string, so the field is blank rather than
        // failing.
        mBinding.vUserName.text = SpUtils.getString("nickName", "")
        val url = SpUtils.getString("wxAvatar", "")

        // Coil shows the placeholder while loading and the same drawable on failure, then crops
        // the image to a circle.
        mBinding.vUserHeader.load(url) {
            placeholder(R.drawable.common_head_pic_tiaotiao)
            error(R.drawable.common_head_pic_tiaotiao)
            transformations(CircleCropTransformation())
        }

        mBinding.vPhoneNum.text = SpUtils.getString("phone_num", "")
        // Removes the login click that initLogoutData added, so a logged-in user tapping the name
        // does nothing.
        mBinding.vNameRoot.setOnClickListener(null)
    }

    override fun initObserve() {
        // Null emissions are ignored, so the statistics keep their previous text, such as the "**"
        // mask.
        mViewModel.learnInfoData.observe(this) {
            it?.let {
                // Divides seconds by 60 for minutes; with an integer field, 150 seconds shows as
                // 2, and the remainder is dropped.
                mBinding.vLearnM.text = (it.readSecond / 60).toString()
                mBinding.vLearnD.text = it.learnDay.toString()
                mBinding.vLearnCount.text = it.goldCoinCnt.toString()
            }
        }
    }

    override fun onResume() {
        // Re-running both branches on every resume updates the view after returning from the
        // login, nickname or settings screens.
        if (isLogin()) {
            //当登录了，那么刷新学习数据
            mViewModel.getLearnInfo()
            initUserData()
        } else {
            // A logout returns to this running fragment, which still shows the previous user.
            initLogoutData()
        }
        super.onResume()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMsg(msg: EventMessage) {
        // Only a LOGIN event also fetches statistics; type 2 just reloads the cached profile.
        if (msg.type == EventBusCode.LOGIN) {
            initUserData()
            //查询历史学习数据信息
            mViewModel.getLearnInfo()
        } else if (msg.type == 2) {
            //刷新用户信息
            initUserData()
        }
    }
}
