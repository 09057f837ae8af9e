/*
 * Submits feedback text with an optional image and contact number through the repository on the IO
 * dispatcher, posting each emitted result string to feedbackResultData and turning a flow
 * exception into a toast.
 */
package com.sollalor.module.user.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.sollalor.baseframe.base.mvvm.vm.BaseViewModel
import com.sollalor.baseframe.base.utils.toast
import com.sollalor.module.user.ui.repo.FeedbackRepo

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

class FeedbackVm @Inject constructor(
    private val mRepo: FeedbackRepo
): BaseViewModel() {

    val feedbackResultData: MutableLiveData<String> = MutableLiveData()

    /**
     * img and contactNumber may be null and are passed to the repository unchanged.
     */
    fun feedback(content: String, img: String?, contactNumber: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.feedback(content, img, contactNumber).catch {
                toast(it.message?: "")
            }.collect {
                feedbackResultData.postValue(it)
            }
        }
    }

}
