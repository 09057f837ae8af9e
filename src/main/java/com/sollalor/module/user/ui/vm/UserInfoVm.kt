/*
 * Exposes user-profile loading and edits to the UI. Each public method starts an IO coroutine in
 * viewModelScope, collects a flow from UserInfoRepo and posts each emitted value to its own
 * LiveData. Errors from the repo flow become a toast and never reach observers. The avatar change
 * runs in two steps: upload the file, then change the avatar.
 */
package com.sollalor.module.user.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sollalor.baseframe.base.mvvm.vm.BaseViewModel
import com.sollalor.baseframe.base.utils.toast
import com.sollalor.module.user.bean.UserInfoBean
import com.sollalor.module.user.ui.repo.UserInfoRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class UserInfoVm @Inject constructor(private val mRepo: UserInfoRepo) : BaseViewModel() {

    val userInfoResultData = MutableLiveData<UserInfoBean>()

    val avatarResultData = MutableLiveData<String>()

    val gradeResultData = MutableLiveData<String>()

    val birthdayResultData = MutableLiveData<String>()

    fun refreshUserInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.refreshUserInfo().catch {
                toast(it.message ?: "")
            }.collect {
                // postValue is needed because collection runs on an IO thread; rapid posts may
                // reach observers only as the latest value.
                userInfoResultData.postValue(it)
            }
        }
    }

     fun uploadImage(filePath: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The await suspends until the upload returns, so the avatar change always sees the
            // finished result.
            val avatarUrl = async { mRepo.uploadImageFile(filePath) }
                .await()
            // A null URL skips the avatar change, so avatarResultData gets no value.
            if (avatarUrl == null) {
                toast("上传图片失败")
                return@launch
            }
            // 修改用户头像
            mRepo.changeAvatar(avatarUrl)
                .catch {
                    toast(it.message ?: "")
                }.collect {
                    avatarResultData.postValue(it)
                }
        }
        
    }

    fun changeGrade(grade: String) {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.changeGrade(grade)
                .catch {
                    toast(it.message ?: "")
                }.collect {
                    // Observers receive whatever string the repo flow emits for the new grade.
                    gradeResultData.postValue(it)
                }
        }
    }

    fun changeBirthday(birthday: String) {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.changeBirthday(birthday)
                .catch {
                    toast(it.message ?: "")
                }.collect {
                    // Observers receive the birthday string emitted by the repo flow.
                    birthdayResultData.postValue(it)
                }
        }
    }



}
