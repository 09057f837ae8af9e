/*
 * Fetches a LearnInfoBean from MeRepo and exposes it through learnInfoData. getLearnInfo collects
 * the repository flow on the IO dispatcher and posts each emitted value; an error is shown as a
 * toast and posts nothing.
 */
package com.sollalor.module.user.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.sollalor.baseframe.base.mvvm.vm.BaseViewModel
import com.sollalor.baseframe.base.utils.toast
import com.sollalor.module.user.bean.LearnInfoBean
import com.sollalor.module.user.ui.repo.MeRepo

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class MeVm @Inject constructor(
    private val mRepo: MeRepo
) : BaseViewModel() {

    val learnInfoData = MutableLiveData<LearnInfoBean>()

    fun getLearnInfo() {
        // postValue is used because collection runs off the main thread, and the job is cancelled
        // when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getLearnInfo()
                .catch { toast(it.message ?: "") }
                .collect { info ->
                    learnInfoData.postValue(info)
                }
        }
    }

}
