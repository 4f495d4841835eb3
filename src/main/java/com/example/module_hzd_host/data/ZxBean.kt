package com.example.module_hzd_host.data

import java.io.Serializable

/**
 * Serializable so it can travel as an Intent extra, as ZhunXinDetailsActivity reads it.
 */
data class ZxBean(val img:String,val name:String,val video:String):Serializable
