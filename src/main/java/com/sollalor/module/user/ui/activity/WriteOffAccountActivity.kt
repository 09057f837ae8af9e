/*
 * Runs the account deletion screen. A tap on the deletion button reaches the view model only when
 * the risk checkbox is ticked. The result comes back through the writeOffAccount LiveData. A true
 * result closes the screen and logs the user out; a false one keeps the user here to try again.
 */
package com.sollalor.module.user.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.lifecycle.Observer
import com.sollalor.baseframe.base.ktx.setOnSingleClickListener
import com.sollalor.baseframe.base.utils.BarUtils
import com.sollalor.baseframe.base.utils.toast
import com.sollalor.baseframe.common.helper.logout
import com.sollalor.baseframe.common.ui.BaseActivity
import com.sollalor.module.user.databinding.UserWriteOffAccountBinding
import com.sollalor.module.user.ui.vm.WriteOffAccountVm
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/module_user/WriteOffAccountActivity")
@AndroidEntryPoint
class WriteOffAccountActivity : BaseActivity<UserWriteOffAccountBinding, WriteOffAccountVm>() {

    override val mViewModel: WriteOffAccountVm by viewModels()

    override fun createVB(): UserWriteOffAccountBinding {
        return UserWriteOffAccountBinding.inflate(layoutInflater)
    }

    override fun UserWriteOffAccountBinding.initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(vHeaderLayout)

        vWriteOffAccount.setOnSingleClickListener {
            // Without consent, a toast is shown and writeOff is never called.
            if (!vWriteOffAccountCheckBox.isChecked) {
                toast("请阅读并同意注销风险")
                return@setOnSingleClickListener
            }
            mViewModel.writeOff()
        }
    }

    override fun initObserve() {
        mViewModel.writeOffAccount.observe(this, Observer {
            // A null value is ignored, so neither toast appears until a real result arrives.
            it ?: return@Observer

            // On true, this screen finishes first and logout(null) is then called. On false, the
            // screen stays open and the button can be tapped again.
            if (it) {
                toast("注销成功")
                finish()
                logout(null)
            } else {
                toast("注销失败，请稍后重试")
            }

        })
    }

    /**
     * Nothing is loaded on entry; the only request is the one the button starts.
     */
    override fun initRequestData() {

    }

    override fun getActivityTitle(): String {
        return "账号注销"
    }


}
