package com.example.module_hzd_host.data

/**
 * Groups a title, description, image string and a list of Info entries.
 */
data class GongLueBean(
    val desc: String,
    val info: List<Info>,
    val oss_img: String,
    val title: String
)
