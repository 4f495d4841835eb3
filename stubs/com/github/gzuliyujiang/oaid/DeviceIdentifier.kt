// Stand-in for the OAID library: the device identifier is the system's ANDROID_ID, read on register.
package com.github.gzuliyujiang.oaid

import android.app.Application
import android.content.Context
import android.provider.Settings

object DeviceIdentifier {
    private var oaid = ""

    @JvmStatic
    fun register(application: Application) {
        oaid = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    @JvmStatic
    fun getOAID(context: Context): String = oaid
}
