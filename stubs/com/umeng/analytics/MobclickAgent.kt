// Stand-in for Umeng's page analytics: sends nothing.
package com.umeng.analytics

object MobclickAgent {
    enum class PageMode { AUTO, MANUAL }

    @JvmStatic
    fun setPageCollectionMode(mode: PageMode) {
    }
}
