// A small stand-in for the date-picker extension of the dialog library (package
// com.kongzue.dialogx.datepicker), written for this app: the callback of a picked date.
package com.kongzue.dialogx.datepicker.interfaces

abstract class OnDateSelected {
    /** [text] is the date as yyyy-MM-dd; [month] counts from 1. */
    abstract fun onSelect(text: String?, year: Int, month: Int, day: Int)
}
