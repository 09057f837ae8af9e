/*
 * Binds each study step of a book to one row: a locked or unlocked background from the lock flag,
 * a title and an icon chosen by the step's type string, and a star rating taken from the score.
 * The adapter is created by injection and, through LoadMoreModule, can page in more rows, with the
 * base adapter calling convert for each bound row.
 */
package com.sollalor.module.home.adapter

import android.widget.RatingBar

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sollalor.module.home.R
import com.sollalor.module.home.bean.BookProgressItemBean

import javax.inject.Inject

class BookDetailStudyListAdapter @Inject constructor() :
    BaseQuickAdapter<BookProgressItemBean, BaseViewHolder>(R.layout.home_book_detail_study_info),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: BookProgressItemBean) {
        // Both branches set the background, so a recycled row never keeps the previous step's lock
        // look.
        if (item.lock) {
            holder.setBackgroundResource(
                R.id.vStudyInfoRoot,
                R.drawable.home_book_detail_study_locked_bg
            )
        } else {
            holder.setBackgroundResource(R.id.vStudyInfoRoot, R.drawable.home_book_detail_study_bg)
        }
        // Any type string other than the four known ones falls to the last branch, which shows a
        // fallback title and clears the icon by passing resource 0.
        when (item.type) {
            "read" -> {
                holder.setText(R.id.vStudyTitle, "绘本阅读")
                holder.setImageResource(R.id.vStudyIcon, R.drawable.home_detail_read_icon)
            }

            "answer" -> {
                holder.setText(R.id.vStudyTitle, "趣味答题")
                holder.setImageResource(R.id.vStudyIcon, R.drawable.home_detail_answer_icon)
            }

            "report" -> {
                holder.setText(R.id.vStudyTitle, "阅读报告")
                holder.setImageResource(R.id.vStudyIcon, R.drawable.home_detail_report_icon)
            }

            "mind" -> {
                holder.setText(R.id.vStudyTitle, "思维导图")
                holder.setImageResource(R.id.vStudyIcon, R.drawable.home_detail_mind_icon)
            }

            else -> {
                holder.setText(R.id.vStudyTitle, "暂未开放")
                holder.setImageResource(R.id.vStudyIcon, 0)
            }
        }
        val ratingBar = holder.getView<RatingBar>(R.id.vRatingBar)
        // The score is halved before it becomes the rating, so a score of 8 shows a rating of 4.
        ratingBar.rating = (item.score / 2).toFloat()
    }
}
