/*
 * A title-less progress dialog that writes the given message once in init. setCancelable(false)
 * stops the back key and outside taps from dismissing it, so only code can close it.
 */
package com.torvato.module_home.dialog

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.TextView
import com.torvato.module_home.R

/** Non-cancelable spinner with a message, shown while work runs. */
class BaseLoadProgressDialog(context: Context, message: String) : Dialog(context) {
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_base_load_progress)
        findViewById<TextView>(R.id.tvMessage)!!.text = message
        setCancelable(false)
    }
}
