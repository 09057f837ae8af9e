/*
 * Exposes eyeData, a mutable string LiveData that other code can set and observe.
 */
package com.sollalor.module.user.ui.vm

import androidx.lifecycle.MutableLiveData

import com.sollalor.baseframe.base.mvvm.vm.BaseViewModel
import com.sollalor.module.user.ui.repo.UserInfoRepo

import javax.inject.Inject

class SettingVm @Inject constructor(
    private val mRepo: UserInfoRepo
) : BaseViewModel() {

    val eyeData = MutableLiveData<String>()

}
