/*
 * Runs the phone-number login screen on top of LoginVM. It first requests an image captcha, then
 * decodes the Base64 image from imageCodeData and shows it. The get-code button checks the phone
 * and captcha input and requests an SMS code; each phoneCodeData emission starts a countdown that
 * disables the button. The login button runs only once the host's agreement check passes. A
 * loginData emission stores the session fields in SpUtils and finishes the host with RESULT_OK.
 */
package com.sollalor.module.user.ui.fragment

import android.app.Activity
import android.graphics.BitmapFactory
import android.os.CountDownTimer
import android.util.Base64
import androidx.fragment.app.viewModels
import coil.load
import com.sollalor.baseframe.base.utils.SpUtils
import com.sollalor.baseframe.base.utils.toast
import com.sollalor.baseframe.base.view.OnSingleClickListener
import com.sollalor.baseframe.common.ui.BaseFragment
import com.sollalor.module.user.bean.ImageVerificationCodeBean
import com.sollalor.module.user.databinding.UserFragmentVerificationBinding
import com.sollalor.module.user.ui.activity.LoginActivity
import com.sollalor.module.user.ui.vm.LoginVM
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class LoginVerificationFragment : BaseFragment<UserFragmentVerificationBinding, LoginVM>() {

    override val mViewModel: LoginVM by viewModels()

    /**
     * Holds the latest captcha. Its imgId goes with the SMS request, and while it is null neither
     * getPhoneCode nor login is called, so both buttons do nothing until a captcha has loaded.
     */
    private var imageVerificationCodeBean: ImageVerificationCodeBean? = null

    /**
     * Seconds shown on the get-code button. onTick lowers it and onFinish sets it back to 60, so
     * the next countdown starts from the full window.
     */
    private var remainingSeconds = 60L
    private var countDownTimer: CountDownTimer? = null

    private val countdownInterval = TimeUnit.SECONDS.toMillis(1)

    override fun createVB(): UserFragmentVerificationBinding =
        UserFragmentVerificationBinding.inflate(layoutInflater)

    override fun initObserve() {
        mViewModel.imageCodeData.observe(this) { it?.let{
            imageVerificationCodeBean = it
            val base64ImageStr = imageVerificationCodeBean?.base64Image ?: ""
            // Removes the data-URI prefix and every "==" substring before the string is decoded
            // with Base64.DEFAULT.
            val imageBytes = Base64.decode(base64ImageStr.replace("data:image/png;base64,", "").replace("==", ""), Base64.DEFAULT)
            val decodedBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            mBinding.vCodeImage.load(decodedBitmap)
            mBinding.vState.showContent()
        } }

        mViewModel.phoneCodeData.observe(this) { it?.let {
            mBinding.vGetCode.text = "重新发送(${remainingSeconds}s)"
            mBinding.vGetCode.isEnabled = false
            // The total length is interval × remainingSeconds, for example 1000 ms × 60 = 60000
            // ms, ticking every 1000 ms. The disabled button blocks a second timer until onFinish
            // enables it again.
            countDownTimer =
            object : CountDownTimer(countdownInterval * remainingSeconds, countdownInterval) {
                override fun onTick(millisUntilFinished: Long) {
                    remainingSeconds--
                    mBinding.vGetCode.text = "重新发送(${remainingSeconds}s)"
                }

                override fun onFinish() {
                    remainingSeconds = 60L
                    mBinding.vGetCode.text = "获取验证码"
                    mBinding.vGetCode.isEnabled = true
                }
            }.start()
        } }

        mViewModel.loginData.observe(this) { it?.let{
            // The phone number is read from the input field, not from the response. The optional
            // fields are written only when they are non-null.
            SpUtils.putString("Authorization",it.token)
            SpUtils.putString("uid",it.userId)
            SpUtils.putString("nickName",it.nickName)
            SpUtils.putString("phone_num", mBinding.vPhoneNum.text.toString())
            it.wxAvatar?.let { SpUtils.putString("wxAvatar", it) }
            it.openId?.let { SpUtils.putString("openId", it) }
            it.birthday?.let { SpUtils.putString("birthday", it) }
            it.grade?.let { SpUtils.putString("grade", it) }
            // If the fragment is no longer attached, host is null and the result and finish steps
            // are skipped.
            activity?.let { host ->
                // 通知LoginActivity登录成功
                (activity as LoginActivity).notifyLoginSuccess()
                host.setResult(Activity.RESULT_OK)
                host.finish()
            }
        } }
    }

    override fun initRequestData() {
        mViewModel.getImageVerificationCode()
    }

    override fun UserFragmentVerificationBinding.initView() {
        vState.showLoading()
        // Asks for a new captcha. The imageCodeData observer then replaces the stored bean, so
        // later requests use the new imgId.
        vRefreshCode.setOnClickListener(OnSingleClickListener {
            mViewModel.getImageVerificationCode()
        })

        vGetCode.setOnClickListener(OnSingleClickListener {
            val phone = vPhoneNum.text?.toString()
            val imageCode = vImageCode.text?.toString()

            if (phone.isNullOrEmpty()){
                toast("请输入手机号")
                return@OnSingleClickListener
            }
            // Only the length is checked, so any 11-character entry passes this step.
            if (phone.length != 11){
                toast("请输入正确的手机号")
                return@OnSingleClickListener
            }
            if (imageCode.isNullOrEmpty()){
                toast("请输入图形码")
                return@OnSingleClickListener
            }

            imageVerificationCodeBean?.let { mViewModel.getPhoneCode(phone, it.imgId, imageCode) }
        })

        vLoginBtn.setOnClickListener(OnSingleClickListener {
                // Input is checked and login requested only while the host reports the agreement
                // as checked.
                if ((activity as LoginActivity).checkAgreementChecked()){
                val phone = vPhoneNum.text?.toString()
                val phoneCode = vPhoneCode.text?.toString()

                if (phone.isNullOrEmpty()){
                    toast("请输入手机号")
                    return@OnSingleClickListener
                }
                if (phone.length != 11){
                    toast("请输入正确的手机号")
                    return@OnSingleClickListener
                }
                if (phoneCode.isNullOrEmpty()){
                    toast("请输入验证码")
                    return@OnSingleClickListener
                }

                imageVerificationCodeBean?.let { mViewModel.login(phone, phoneCode) }
                }
        })
    }

    override fun onDestroy() {
        // Cancelling here stops further onTick or onFinish calls from updating mBinding after the
        // fragment is destroyed.
        countDownTimer?.cancel()
        super.onDestroy()
    }
}
