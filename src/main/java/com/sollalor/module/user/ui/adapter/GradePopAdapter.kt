/*
 * Displays a list of strings in a picker popup with two row layouts. The delegate picks a type
 * from each string's ending: text ending in "年级" or "班" gets the item layout, and anything else
 * gets the title layout. convert then fills the text view that belongs to that layout.
 */
package com.sollalor.module.user.ui.adapter

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sollalor.module.user.R

class GradePopAdapter : BaseDelegateMultiAdapter<String, BaseViewHolder>() {
    companion object {
        const val FIRST_TYPE = 1
        const val SECOND_TYPE = 2
    }

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<String>() {
            override fun getItemType(data: List<String>, position: Int): Int {
                // The Boolean `or` checks both endings. For example, "三年级" maps to SECOND_TYPE,
                // while "小学" maps to FIRST_TYPE.
                return if (data[position].endsWith("年级") or data[position].endsWith("班")) {
                    SECOND_TYPE
                } else {
                    FIRST_TYPE
                }

            }
        })
        getMultiTypeDelegate()?.addItemType(FIRST_TYPE, R.layout.user_grade_picker_title)
            ?.addItemType(SECOND_TYPE, R.layout.user_grade_picker_item)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        when (holder.itemViewType) {
            FIRST_TYPE -> holder.setText(R.id.vGradeTitle, item)
            SECOND_TYPE -> holder.setText(R.id.vGradeItem, item)
        }
    }

}
