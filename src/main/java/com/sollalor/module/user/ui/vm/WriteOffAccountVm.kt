/*
 * Reports the result of the repository write-off request as a Boolean in writeOffAccount. writeOff
 * collects the flow on the IO dispatcher; each emission posts true, and an error toasts its
 * message and posts false.
 */
package com.sollalor.module.user.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.sollalor.baseframe.base.mvvm.vm.BaseViewModel
import com.sollalor.baseframe.base.utils.toast
import com.sollalor.module.user.ui.repo.WriteOffAccountRepo

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class WriteOffAccountVm @Inject constructor(
    private val mRepo: WriteOffAccountRepo
) : BaseViewModel() {

    val writeOffAccount = MutableLiveData<Boolean>()

    fun writeOff() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.writeOff()
                .catch {
                    toast(it.message ?: "")
                    writeOffAccount.postValue(false)
                }
                .collect { writeOffAccount.postValue(true) }
        }
    }
}
