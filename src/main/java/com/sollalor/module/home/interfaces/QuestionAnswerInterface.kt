/*
 * Callback that reports which option was chosen for a given question id.
 */
package com.sollalor.module.home.interfaces

import com.sollalor.module.home.bean.OptionItemBean

interface QuestionAnswerInterface {

    fun userSelectedAnswer(answer: OptionItemBean,questionId:String)

}
