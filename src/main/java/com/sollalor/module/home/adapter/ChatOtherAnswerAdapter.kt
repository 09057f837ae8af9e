package com.sollalor.module.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sollalor.module.home.R
import com.sollalor.module.home.bean.OtherQuestionInfoBean

import javax.inject.Inject

/**
 * Other users' questions, one chip each, with load-more at the end of the row.
 */
class ChatOtherAnswerAdapter @Inject constructor() :
    BaseQuickAdapter<OtherQuestionInfoBean, BaseViewHolder>(R.layout.home_chat_answer_item),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: OtherQuestionInfoBean) {
        holder.setText(R.id.vChatAnswer, item.questionInfo)
    }
}
