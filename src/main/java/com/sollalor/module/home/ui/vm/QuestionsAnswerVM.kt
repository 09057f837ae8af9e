/*
 * Loads a study's questions, sends each chosen option to the repository and submits the finished
 * set, reporting each outcome through its own Boolean LiveData. Every request collects a
 * repository flow on the IO dispatcher. On error it toasts the message and posts false; on success
 * it stores the returned bean, then posts true. studyId must be set before any call, and answerId
 * before userSelectedAnswer, or the lateinit access throws.
 */
package com.sollalor.module.home.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sollalor.baseframe.base.mvvm.vm.BaseViewModel
import com.sollalor.baseframe.base.utils.toast
import com.sollalor.module.home.bean.AnswerQuestionInfoBean
import com.sollalor.module.home.bean.AnswerResultBean
import com.sollalor.module.home.bean.OptionItemBean
import com.sollalor.module.home.bean.QuestionInfoBean
import com.sollalor.module.home.interfaces.QuestionAnswerInterface
import com.sollalor.module.home.ui.repo.QuestionsAnswerRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * @description: 题目页面 VM 类
 */
class QuestionsAnswerVM @Inject constructor(private val mRepo: QuestionsAnswerRepo) : BaseViewModel(), QuestionAnswerInterface {

    var questionInfoBean: QuestionInfoBean?=null
    var answerQuestionInfoBean: AnswerQuestionInfoBean?=null
    /**
     * Set before the answer request starts, so it keeps the user's choice even when that request
     * fails.
     */
    var answerUserSelected: OptionItemBean?=null
    lateinit var answerId: String
    val answerResultFinishData = MutableLiveData<Boolean>()
    val bookDetailIsSuccessData = MutableLiveData<Boolean>()
    val submitAnswerIsSuccessData = MutableLiveData<Boolean>()
    var currentPage = -1
    lateinit var studyId: String
    /**
     * Only assigned after a successful answer request, so read it only once answerResultFinishData
     * has posted true.
     */
    lateinit var answerResultBean: AnswerResultBean
    fun getQuestionsInfo(){
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getQuestionsInfo(studyId)
                .catch {
                    //网络请求异常会走这里
                    toast(it.message ?: "")
                    // postValue rather than setValue, because this runs on an IO thread, not the
                    // main thread.
                    bookDetailIsSuccessData.postValue(false)
                }
                .collect{
                    //处理请求后的正确结果，此处是处理bean类型数据,data:即bean数据对象
                    questionInfoBean=it
                    bookDetailIsSuccessData.postValue(true)
                }
        }
    }
    override fun userSelectedAnswer(answer: OptionItemBean,questionId: String) {
        answerUserSelected = answer
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.answerQuestions(studyId,answerId,questionId,answer.optionId)
                .catch {
                    //网络请求异常会走这里
                    toast(it.message ?: "")
                    // Posts false when the request fails, so the UI does not wait on it.
                    answerResultFinishData.postValue(false)
                }
                .collect{
                    //处理请求后的正确结果，此处是处理bean类型数据,data:即bean数据对象
                    answerResultBean=it!!
                    answerResultFinishData.postValue(true)
                }
        }
    }
    fun submitAnswer(){
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.submitAnswer(studyId)
                .catch {
                    //网络请求异常会走这里
                    toast(it.message ?: "")
                    submitAnswerIsSuccessData.postValue(false)
                }
                .collect{
                    //处理请求后的正确结果，此处是处理bean类型数据,data:即bean数据对象
                    answerQuestionInfoBean=it
                    submitAnswerIsSuccessData.postValue(true)
                }
        }
    }
}
