// A small stand-in for the date-picker extension of the dialog library (package
// com.kongzue.dialogx.datepicker), written for this app: an android.widget.DatePicker in the served
// library's BottomDialog, whose OK button hands the picked date to OnDateSelected.
package com.kongzue.dialogx.datepicker

import android.view.View
import android.widget.DatePicker
import com.kongzue.dialogx.datepicker.interfaces.OnDateSelected
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
import java.util.Calendar

class DatePickerDialog private constructor() {

    private var title: CharSequence? = null
    private var minYear = 1900
    private var maxYear = 2100
    private var year = 0
    private var month = 1
    private var day = 1

    fun setTitle(title: CharSequence?) = apply { this.title = title }

    fun setMinYear(minYear: Int) = apply { this.minYear = minYear }

    fun setMaxYear(maxYear: Int) = apply { this.maxYear = maxYear }

    /** [month] counts from 1. */
    fun setDefaultSelect(year: Int, month: Int, day: Int) = apply {
        this.year = year; this.month = month; this.day = day
    }

    /** Shows the picker over the top activity; does nothing when the dialog library has none. */
    fun show(onDateSelected: OnDateSelected?): DatePickerDialog {
        val activity = BaseDialog.getTopActivity() ?: return this
        val picker = DatePicker(activity)
        picker.minDate = Calendar.getInstance().apply { set(minYear, Calendar.JANUARY, 1, 0, 0, 0) }.timeInMillis
        picker.maxDate = Calendar.getInstance().apply { set(maxYear, Calendar.DECEMBER, 31, 23, 59, 59) }.timeInMillis
        if (year > 0) picker.updateDate(year, month - 1, day)
        BottomDialog.build()
            .setTitle(title)
            .setCustomView(object : OnBindView<BottomDialog>(picker) {
                override fun onBind(dialog: BottomDialog?, v: View?) {}
            })
            .setCancelButton("取消")
            .setOkButton("确定", OnDialogButtonClickListener<BottomDialog> { _, _ ->
                picker.clearFocus()
                val y = picker.year
                val m = picker.month + 1
                val d = picker.dayOfMonth
                onDateSelected?.onSelect(String.format("%d-%02d-%02d", y, m, d), y, m, d)
                false // false lets the dialog close
            })
            .show()
        return this
    }

    companion object {
        @JvmStatic
        fun build() = DatePickerDialog()
    }
}
