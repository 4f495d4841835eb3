package com.example.module_hzd_host.data

/**
 * Pairs an integer type with a string; backticks are required because val is a Kotlin keyword.
 */
data class Info(
    val type: Int,
    val `val`: String
)
