// Stands in for the EasyFloat library's com.lzf.easyfloat.utils.DisplayUtils.
package com.lzf.easyfloat.utils

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

object DisplayUtils {
    /** The display's full height less the navigation bar's. */
    fun rejectedNavHeight(context: Context): Int {
        val metrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(metrics)
        val res = context.resources
        val id = res.getIdentifier("navigation_bar_height", "dimen", "android")
        return metrics.heightPixels - if (id > 0) res.getDimensionPixelSize(id) else 0
    }
}
