/*
 * Runs a nickname change off the main thread: each string the repository flow emits is posted to
 * changeNameResultData, and a flow exception is shown as a toast instead.
 */
package com.sollalor.module.user.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.sollalor.baseframe.base.mvvm.vm.BaseViewModel
import com.sollalor.baseframe.base.utils.toast
import com.sollalor.module.user.ui.repo.ChangeNicknameRepo

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

class ChangeNicknameVm @Inject constructor(
    private val mRepo: ChangeNicknameRepo
): BaseViewModel() {

    val changeNameResultData: MutableLiveData<String> = MutableLiveData()

    fun changeNickname(nickname: String) {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.changeNickname(nickname)
                .catch {
                    // A null exception message gives an empty toast text.
                    toast(it.message?:"")
                }
                .collect {
                    // Uses postValue because this runs on an IO thread.
                    changeNameResultData.postValue(it)
                }

        }

    }

}
