// Stand-in for the Toaster library: shows an Android Toast on the main thread, from any thread.
package com.hjq.toast

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast

object Toaster {
    private lateinit var application: Application

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }

    @JvmStatic
    fun show(text: CharSequence) {
        Handler(Looper.getMainLooper()).post { Toast.makeText(application, text, Toast.LENGTH_SHORT).show() }
    }
}
