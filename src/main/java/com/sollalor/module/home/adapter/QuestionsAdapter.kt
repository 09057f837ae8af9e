/*
 * Feeds question pages to a banner view. bindData fills each page's question text and options,
 * forwards a chosen option with its question id to the callback, and remembers the page's root
 * view by position. Callers use those remembered views to fetch a child of a given page or to stop
 * every page's SVGA animation.
 */
package com.sollalor.module.home.adapter

import android.view.View
import android.widget.TextView

import com.opensource.svgaplayer.SVGAImageView
import com.sollalor.module.home.R
import com.sollalor.module.home.bean.QuestionItemBean
import com.sollalor.module.home.interfaces.QuestionAnswerInterface
import com.sollalor.module.home.view.optionview.OptionsFilledView
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

import java.lang.ref.WeakReference

import me.jessyan.autosize.utils.AutoSizeUtils

class QuestionsAdapter : BaseBannerAdapter<QuestionItemBean>() {

    private var questionAnswerCallback: QuestionAnswerInterface? = null

    /**
     * Weak references let detached pages be collected; an entry whose view is gone just yields
     * null.
     */
    private val rootViewMap = mutableMapOf<Int, WeakReference<View?>>()

    override fun bindData(
        holder: BaseViewHolder<QuestionItemBean>?,
        data: QuestionItemBean?,
        position: Int,
        pageSize: Int
    ) {
        holder?.findViewById<TextView>(R.id.vQuestion)?.text = data?.content

        holder?.findViewById<OptionsFilledView>(R.id.vOptions)?.apply {
            val margin = AutoSizeUtils.dp2px(this.context, 60f)
            // Null options bind as an empty list, and a null question id is sent as an empty
            // string. The callback is read when an option is chosen, so setting it after binding
            // still takes effect.
            this.setData(margin, data?.options ?: mutableListOf()) {
                questionAnswerCallback?.userSelectedAnswer(it, data?.questionId ?: "")
            }
        }

        // Rebinding a position replaces its entry, so the map keeps at most one view per position.
        rootViewMap[position] = WeakReference(holder?.itemView)
    }

    fun setQuestionAnswerCallback(callback: QuestionAnswerInterface) {
        this.questionAnswerCallback = callback
    }

    fun <T : View> getViewFromPositionItem(position: Int, viewId: Int): T? {
        rootViewMap[position]?.get()?.run {
            return this.findViewById(viewId)
        }
        return null
    }

    fun stopAllAnim() {
        rootViewMap.forEach {
            it.value.get()?.run {
                this.findViewById<SVGAImageView?>(R.id.vSVGAPlayer)?.run {
                    this.stopAnimation()
                }
            }
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.home_question_pager_item
    }
}
