/*
 * Collects feedback text and an optional phone number and sends them through FeedbackVm.feedback,
 * passing null as the middle argument. When the result LiveData delivers a non-null value, a modal
 * dialog built from the user_feedback_result layout appears. Tapping its vFeedbackResult view
 * dismisses the dialog and finishes the activity, so the form is left only after a reported
 * result.
 */
package com.sollalor.module.user.ui.activity

import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.sollalor.baseframe.base.ktx.hideSoftInput
import com.sollalor.baseframe.base.ktx.setOnSingleClickListener
import com.sollalor.baseframe.base.utils.BarUtils
import com.sollalor.baseframe.base.utils.toast
import com.sollalor.baseframe.base.view.OnSingleClickListener
import com.sollalor.baseframe.common.ui.BaseActivity
import com.sollalor.module.user.R
import com.sollalor.module.user.databinding.UserFeedbackActivityBinding
import com.sollalor.module.user.ui.vm.FeedbackVm
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/module_user/FeedbackActivity")
@AndroidEntryPoint
internal class FeedbackActivity : BaseActivity<UserFeedbackActivityBinding, FeedbackVm>() {

    override val mViewModel: FeedbackVm by viewModels()

    override fun createVB(): UserFeedbackActivityBinding =
        UserFeedbackActivityBinding.inflate(layoutInflater)

    override fun initObserve() {
        mViewModel.feedbackResultData.observe(this) {
            // A null result shows nothing and keeps the user on the form.
            if (it == null) return@observe
            val dialog = CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.user_feedback_result) {
                override fun onBind(customDialog: CustomDialog, v: View) {
                    v.findViewById<TextView>(R.id.vFeedbackResult).setOnSingleClickListener {
                        customDialog.dismiss()
                        finish()
                    }
                }
            })
            // With cancelling turned off, back presses and outside taps do not close the dialog,
            // so the vFeedbackResult view bound above is its way out.
            dialog.setCancelable(false)
            // The mask is an ARGB color: alpha 0x7F, about half opaque, over black, which dims the
            // form behind the dialog.
            dialog.setMaskColor(0x7F000000)
        }
    }

    override fun getActivityTitle(): String = "意见反馈"

    override fun initRequestData() {
    }

    override fun UserFeedbackActivityBinding.initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(vHeaderLayout)
        vFeedbackSubmit.setOnClickListener(OnSingleClickListener { view ->
            val content = vFeedbackContent.text?.toString()
            if (content.isNullOrEmpty()) {
                toast("请输入您要反馈的内容")
                return@OnSingleClickListener
            }
            // The phone number is not checked and may be null or empty when it is sent.
            val phone = vFeedbackPhone.text?.toString()
            // The keyboard is hidden only after the content passes the check, so an empty submit
            // leaves it open for typing.
            view.hideSoftInput()
            mViewModel.feedback(content, null, phone)
        })
    }
}
