// A small stand-in for the popup library (package com.codingending.popuplayout), written for this app:
// a full-width Dialog at the bottom of the screen that holds the given view.
package com.codingending.popuplayout

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window

class PopupLayout private constructor(private val dialog: Dialog) {

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()

    companion object {
        @JvmStatic
        fun init(context: Context, view: View): PopupLayout {
            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(view)
            dialog.setCanceledOnTouchOutside(true)
            dialog.window?.run {
                setBackgroundDrawable(ColorDrawable(Color.WHITE))
                decorView.setPadding(0, 0, 0, 0)
                setGravity(Gravity.BOTTOM)
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            return PopupLayout(dialog)
        }
    }
}
