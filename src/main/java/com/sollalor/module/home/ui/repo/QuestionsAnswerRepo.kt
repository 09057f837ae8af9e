/*
 * Wraps three home API calls (loading a study's questions, answering one question, and submitting
 * a study) as flows built by the inherited request helper. Each call passes the response's code
 * and msg to responseCodeExceptionHandler and emits the nullable data payload only from inside
 * that handler's block.
 */
package com.sollalor.module.home.ui.repo

import com.sollalor.baseframe.base.mvvm.m.BaseRepository
import com.sollalor.baseframe.common.helper.responseCodeExceptionHandler
import com.sollalor.module.home.bean.AnswerQuestionInfoBean
import com.sollalor.module.home.bean.AnswerResultBean
import com.sollalor.module.home.bean.QuestionInfoBean
import com.sollalor.module.home.bean.RequestAnswerBean
import com.sollalor.module.home.bean.RequestAnswerItemBean
import com.sollalor.module.home.net.HomeApiService
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class QuestionsAnswerRepo @Inject constructor() : BaseRepository() {

    /**
     * Set by field injection after the constructor runs; because it is lateinit, calling any
     * method before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mApi: HomeApiService

    suspend fun getQuestionsInfo(studyId: String): Flow<QuestionInfoBean?> {
        return request {
            val response = mApi.getQuestionsInfo(studyId)
            responseCodeExceptionHandler(response.code, response.msg) {
                emit(response.data)
            }
        }
    }

    suspend fun answerQuestions(
        studyId: String,
        answerId: String,
        questionId: String,
        answerOptionId: String
    ): Flow<AnswerResultBean?> {
        return request {
            // Each call wraps exactly one question and option pair, so answering several questions
            // takes one call per question.
            val requestAnswerItemBean = RequestAnswerItemBean(
                questionId = questionId,
                answerOptionId = answerOptionId
            )
            val bean =
                RequestAnswerBean(
                    answerId = answerId,
                    studyId = studyId,
                    questionAnswer = requestAnswerItemBean
                )

            val response = mApi.answerQuestion(bean)
            responseCodeExceptionHandler(response.code, response.msg) {
                emit(response.data)
            }
        }
    }


    /**
     * Sends only the studyId; the payload reaches the collector through the handler's block.
     */
    suspend fun submitAnswer(studyId: String): Flow<AnswerQuestionInfoBean?> {
        return request {
            val response = mApi.submitAnswer(studyId)
            responseCodeExceptionHandler(response.code, response.msg) {
                emit(response.data)
            }
        }
    }


}
