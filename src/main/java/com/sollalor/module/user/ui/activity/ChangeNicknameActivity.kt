/*
 * Lets the user submit a new nickname; once ChangeNicknameVm reports a non-null result, it shows a
 * toast, stores the name in SpUtils under "nickName" and closes. The nickname field links the two
 * halves: the submit click writes it before calling changeNickname, and the observer reads it when
 * the result arrives.
 */
package com.sollalor.module.user.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.sollalor.baseframe.base.ktx.setOnSingleClickListener
import com.sollalor.baseframe.base.utils.BarUtils
import com.sollalor.baseframe.base.utils.SpUtils
import com.sollalor.baseframe.base.utils.toast
import com.sollalor.baseframe.common.ui.BaseActivity
import com.sollalor.module.user.databinding.UserChangNicknameActivityBinding
import com.sollalor.module.user.ui.vm.ChangeNicknameVm
import dagger.hilt.android.AndroidEntryPoint

/**
 * 修改昵称界面
 */
@Route(path = "/module_user/ChangeNicknameActivity")
@AndroidEntryPoint
internal class ChangeNicknameActivity :
    BaseActivity<UserChangNicknameActivityBinding, ChangeNicknameVm>() {

    /**
     * Stays null until the first submit, so a result delivered before any submit saves nothing and
     * leaves the screen open.
     */
    var nickname: String? = null

    override val mViewModel: ChangeNicknameVm by viewModels()

    override fun createVB(): UserChangNicknameActivityBinding =
        UserChangNicknameActivityBinding.inflate(layoutInflater)

    override fun initObserve() {
        mViewModel.changeNameResultData.observe(this) {
            if (it == null) return@observe
            nickname?.let { name ->
                toast("修改成功")
                // Saves the last submitted text, not a value taken from the result.
                SpUtils.putString("nickName", name)
                finish()
            }
        }
    }

    override fun initRequestData() {
    }

    override fun getActivityTitle(): String = "修改昵称"

    override fun UserChangNicknameActivityBinding.initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(vHeaderLayout)
        vNackNameClear.setOnSingleClickListener {
            vNickName.text?.clear()
        }
        vNickNameSubmit.setOnSingleClickListener {
            nickname = vNickName.text?.toString()

            // Only null or empty text is rejected here; a string of spaces still reaches the view
            // model.
            if (nickname.isNullOrEmpty()) {
                toast("请输入您要修改的昵称")
                return@setOnSingleClickListener
            }

            // The !! cannot throw, because the check above has already returned for null.
            mViewModel.changeNickname(nickname!!)
        }
    }
}
