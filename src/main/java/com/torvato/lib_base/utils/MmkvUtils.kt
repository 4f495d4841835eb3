/*
 * get picks a decoder from the default's runtime type and save picks an encoder from the value's
 * type, each handling Boolean, Int and String.
 */
package com.torvato.lib_base.utils

import com.tencent.mmkv.MMKV

/**
 * Key-value storage over MMKV's default instance.
 */
object MmkvUtils {
    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: String, default: T): T {
        val kv = MMKV.defaultMMKV()
        // Defaults must be Boolean, Int, String or null; get(PRIVACY_KEY, false) reads a Boolean,
        // while a null default reads a String.
        return when (default) {
            is Boolean -> kv.decodeBool(key, default)
            is Int -> kv.decodeInt(key, default)
            else -> kv.decodeString(key, default as String?)
        } as T
    }

    fun save(key: String, value: Any?) {
        val kv = MMKV.defaultMMKV()
        when (value) {
            is Boolean -> kv.encode(key, value)
            is Int -> kv.encode(key, value)
            else -> kv.encode(key, value as String?)
        }
    }
}
