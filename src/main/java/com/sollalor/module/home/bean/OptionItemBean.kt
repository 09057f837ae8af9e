/*
 * One answer option, holding text or an image URL plus mutable checked, unclickable and
 * correctness flags.
 */
package com.sollalor.module.home.bean

data class OptionItemBean(
    val optionId: String,
    val content: String?,
    val imgUrl: String?,
    var isChecked:Boolean = false,
    /**是否不可点击的item*/
    var isItemUnClickable:Boolean = false,
    /*用户选中的选项是否正确，0 未做任何处理*/
    var userSelectedOptionIsRight:Int = 0
)
