/*
 * Loads a story by storyId through the repository on the IO dispatcher, keeps it in
 * cartoonStoryBean and posts true or false to cartoonDetailSuccessData. Play times and finish
 * flags collect in maps shared across calls, and submitReadInfo sums the times and sends them with
 * currentPage and the story's studyId. storyId must be set before any repository call, and
 * submitReadInfo needs a successful load first, since both lateinit fields throw if read unset.
 */
package com.sollalor.module.home.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sollalor.baseframe.base.mvvm.vm.BaseViewModel
import com.sollalor.baseframe.base.utils.SpUtils
import com.sollalor.baseframe.base.utils.toast
import com.sollalor.module.home.bean.CartoonStoryBean
import com.sollalor.module.home.bean.StudyInfoBean
import com.sollalor.module.home.ui.repo.CartoonInfoRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

class CartoonInfoVM @Inject constructor(private val mRepo: CartoonInfoRepo) : BaseViewModel() {
    var isAutoTurn = true
    init {
        // Falls back to auto turn and stores it when no preference is saved
        isAutoTurn = SpUtils.getBoolean("auto_turn",true) ?: run {
            SpUtils.putBoolean("auto_turn",true)
            true
        }
    }
    lateinit var storyId: String
    lateinit var cartoonStoryBean:CartoonStoryBean
    var currentPage = 0
    val currentPlayFinish = hashMapOf<Int,Boolean>()
    val currentPlayTime = hashMapOf<Int,Int>()
    /**
     * Overwritten on each submit rather than accumulated.
     */
    var userTotalTime = 0
    val cartoonDetailSuccessData = MutableLiveData<Boolean>()
    fun getCartoonInfo(){
        viewModelScope.launch(Dispatchers.IO){
            mRepo.getCartoonInfo(storyId)
                .catch {
                    toast(it.message?:"")
                    cartoonDetailSuccessData.postValue(false)
                }
                .collect {
                    // Assigned before posting true, so observers reacting to true can read
                    // cartoonStoryBean.
                    cartoonStoryBean = it
                    cartoonDetailSuccessData.postValue(true)
                }
        }
    }

    val cartoonSubmitInfoData = MutableLiveData<StudyInfoBean>()
    fun submitReadInfo(){
        viewModelScope.launch(Dispatchers.IO){
            // Play times are kept in milliseconds; the total is sent in seconds
            userTotalTime = currentPlayTime.values.sum()/1000
            mRepo.submitReadInfo(cartoonStoryBean.studyId,currentPage,0,userTotalTime,100)
                .catch {
                    toast(it.message?:"")
                }
                .collect {
                    cartoonSubmitInfoData.postValue(it)
                }
        }
    }

    fun addViewStory(){
        // Result and errors of the view record are ignored
        viewModelScope.launch(Dispatchers.IO){
            mRepo.addViewStory(storyId)
                .catch {

                }
                .collect {

                }
        }
    }
}
