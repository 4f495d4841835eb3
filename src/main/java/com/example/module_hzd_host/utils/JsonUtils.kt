package com.example.module_hzd_host.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object JsonUtils {
    /** Reads a JSON array from the app's assets as a list of [clazz]. */
    @JvmStatic
    fun <T> parseJsonFromAssets(context: Context, name: String, clazz: Class<T>): List<T> =
        context.assets.open(name).bufferedReader().use {
            // TypeToken.getParameterized builds List<clazz> at runtime, so Gson creates elements
            // of clazz rather than maps; use closes the asset stream even when parsing throws.
            Gson().fromJson(it, TypeToken.getParameterized(List::class.java, clazz).type)
        }
}
