/*
 * Carries a single integer, imgindex, as an immutable data class.
 */
package com.example.module_hzd_host.bean

data class MyEventBean(val imgindex: Int)
