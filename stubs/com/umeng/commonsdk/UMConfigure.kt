// Stand-in for Umeng's statistics SDK (its jar fails bytecode verification under Robolectric): it
// keeps the key and channel it is given and sends nothing.
package com.umeng.commonsdk

import android.content.Context

object UMConfigure {
    const val DEVICE_TYPE_PHONE = 1
    private var log = false
    var appKey: String? = null
        private set
    var channel: String? = null
        private set

    @JvmStatic
    fun setLogEnabled(enabled: Boolean) {
        log = enabled
    }

    @JvmStatic
    fun preInit(context: Context, appKey: String?, channel: String?) {
        this.appKey = appKey
        this.channel = channel
    }

    @JvmStatic
    fun init(context: Context, appKey: String?, channel: String?, deviceType: Int, pushSecret: String?) {
        preInit(context, appKey, channel)
    }
}
