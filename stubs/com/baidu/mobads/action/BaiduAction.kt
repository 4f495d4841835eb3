// Stand-in for Baidu's ad-attribution SDK: it keeps what is reported and sends nothing.
package com.baidu.mobads.action

object BaiduAction {
    var reportedOaid: String? = null
        private set
    var reportedPrivacyStatus = 0
        private set

    @JvmStatic
    fun setOaid(oaid: String?) {
        reportedOaid = oaid
    }

    @JvmStatic
    fun setPrivacyStatus(status: Int) {
        reportedPrivacyStatus = status
    }
}
