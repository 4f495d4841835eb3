/*
 * Holds three top-level mutable lists of mipmap resource ids, shared by any code in the module
 * that imports them.
 */
package com.example.module_hzd_host.data

import com.example.module_hzd_host.R

/**
 * Twelve ids in numbered order; any change made through this MutableList is seen by every user.
 */
val zxlist = mutableListOf(
    R.mipmap.beijing_img1,
    R.mipmap.beijing_img2,
    R.mipmap.beijing_img3,
    R.mipmap.beijing_img4,
    R.mipmap.beijing_img5,
    R.mipmap.beijing_img6,
    R.mipmap.beijing_img7,
    R.mipmap.beijing_img8,
    R.mipmap.beijing_img9,
    R.mipmap.beijing_img10,
    R.mipmap.beijing_img11,
    R.mipmap.beijing_img12,
)

/**
 * Five ids, with a_sy_25 first, then a_sy_2 through a_sy_5.
 */
val bglist = mutableListOf(
    R.mipmap.a_sy_25,
    R.mipmap.a_sy_2,
    R.mipmap.a_sy_3,
    R.mipmap.a_sy_4,
    R.mipmap.a_sy_5,
)

val typelist = mutableListOf(
    R.mipmap.a_zx_2,
    R.mipmap.a_zx_2_1,
    R.mipmap.a_zx_2_2,
    )
