// Stand-in for MMKV (its native library loads only on a device): a key-value store kept in a
// properties file under the app's files dir, written on every change.
package com.tencent.mmkv

import android.content.Context
import java.io.File
import java.util.Properties

/**
 * All values are kept as text in one Properties map, so each encode rewrites the whole file, and a
 * null string removes its key.
 */
class MMKV private constructor(private val file: File) {
    private val props = Properties().apply { if (file.exists()) file.inputStream().use { load(it) } }

    fun encode(key: String, value: Boolean) = put(key, value.toString())
    fun encode(key: String, value: Int) = put(key, value.toString())
    fun encode(key: String, value: String?) = put(key, value)

    fun decodeBool(key: String, defaultValue: Boolean) = props.getProperty(key)?.toBoolean() ?: defaultValue
    fun decodeInt(key: String, defaultValue: Int) = props.getProperty(key)?.toInt() ?: defaultValue
    fun decodeString(key: String, defaultValue: String?): String? = props.getProperty(key) ?: defaultValue

    private fun put(key: String, value: String?): Boolean {
        if (value == null) props.remove(key) else props.setProperty(key, value)
        file.outputStream().use { props.store(it, null) }
        return true
    }

    companion object {
        private var root: File? = null
        private var default: MMKV? = null

        @JvmStatic
        fun initialize(context: Context): String {
            val dir = File(context.filesDir, "mmkv").apply { mkdirs() }
            root = dir
            default = null
            return dir.path
        }

        @JvmStatic
        fun defaultMMKV(): MMKV = default ?: MMKV(File(checkNotNull(root) { "MMKV not initialized" }, "mmkv.default"))
            .also { default = it }
    }
}
