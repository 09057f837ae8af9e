/*
 * Drives the login screen's network steps: image captcha, SMS code request, SMS-code login and
 * one-key token login. Each method launches a coroutine on the IO dispatcher within
 * viewModelScope, collects the repository's Flow and posts each emitted value to its own LiveData
 * for the UI to observe.
 */
package com.sollalor.module.user.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sollalor.baseframe.base.mvvm.vm.BaseViewModel
import com.sollalor.baseframe.base.utils.toast
import com.sollalor.module.user.bean.ImageVerificationCodeBean
import com.sollalor.module.user.bean.LoginUserBean
import com.sollalor.module.user.ui.repo.LoginRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class LoginVM  @Inject constructor(private val mRepo: LoginRepo): BaseViewModel() {
    val imageCodeData = MutableLiveData<ImageVerificationCodeBean>()
    val phoneCodeData= MutableLiveData<String>()
    val loginData= MutableLiveData<LoginUserBean>()
    val loginOneKeyData= MutableLiveData<LoginUserBean>()

    //获取图形验证码
    fun getImageVerificationCode(){
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getImageVerificationCode().catch {
                // Catches only upstream failures and toasts the message, or empty text when there
                // is none; nothing is posted, so imageCodeData keeps its previous value.
                toast(it.message?:"")
            }.collect{
                // postValue, not setValue, because this runs on an IO thread.
                imageCodeData.postValue(it)
            }
        }
    }

    //获取短信验证码
    fun getPhoneCode(phone:String,imageId:String,imageCode:String){
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getPhoneCode(phone,imageId,imageCode).catch {
                toast(it.message?:"")
            }.collect{
                phoneCodeData.postValue(it)
            }
        }
    }

    //验证码登录
    fun login(phone: String,phoneCode:String){
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.login(phone,phoneCode).catch {
                toast(it.message?:"")
            }.collect{
                loginData.postValue(it)
            }
        }
    }

    //一键登录
    fun loginOneKey(token: String){
        viewModelScope.launch(Dispatchers.IO) {
            // Unlike the other calls, a failure here also posts a value, so observers hear back
            // either way.
            mRepo.loginOneKey(token).catch {
                toast(it.message?:"")
                // null tells LoginAuthActivity to go on to the phone login
                loginOneKeyData.postValue(null)
            }.collect{
                loginOneKeyData.postValue(it)
            }
        }
    }
}
