package com.sollalor.baseframe.base.view.agreementview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * 协议勾选：点击文字或勾选框切换 isChecked
 */
class UrAgreementTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatCheckBox(context, attrs)
