/*
 * Groups a study's questions under one answer unit, with a mutable running coin total.
 */
package com.sollalor.module.home.bean

data class QuestionInfoBean(
    val studyId:String,
    val answerId:String, //作答单元id
    var totalGoldCoin:Int,//累计的全部金币数量
    val questions: List<QuestionItemBean>
)
