/*
 * A title-less confirm dialog that inflates its layout once in init. setTitle, setMessage and
 * setOnClickBottomListener each return the dialog, so the calls can be chained. The two buttons
 * read the listener only when tapped, so it may be set after construction; a tap does nothing
 * while no listener is set.
 */
package com.torvato.module_home.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.TextView
import com.torvato.module_home.R

/** Confirm dialog: a title, a message and cancel / confirm buttons reported to [OnClickBottomListener]. */
class BaseCommonDialog(context: Context) : Dialog(context) {
    private var listener: OnClickBottomListener? = null

    init {
        // This must come before setContentView, because Android throws if a window feature is
        // requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_base_common)
        findViewById<View>(R.id.btnPositive)!!.setOnClickListener { listener?.onPositiveClick() }
        findViewById<View>(R.id.btnNegtive)!!.setOnClickListener { listener?.onNegtiveClick() }
    }

    /**
     * This overloads Dialog.setTitle for String arguments and writes tvTitle in the layout, since
     * the window's own title bar is switched off.
     */
    fun setTitle(title: String) = apply { findViewById<TextView>(R.id.tvTitle)!!.text = title }

    fun setMessage(message: String) = apply { findViewById<TextView>(R.id.tvMessage)!!.text = message }

    fun setOnClickBottomListener(listener: OnClickBottomListener) = apply { this.listener = listener }

    interface OnClickBottomListener {
        fun onPositiveClick()
        fun onNegtiveClick()
    }
}
