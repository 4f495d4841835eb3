/*
 * Gson model of the config endpoint, plus two helpers that copy its ad and URL settings into the
 * global AdConfig and AppConfig objects.
 */
package com.torvato.lib_base.retrofit

import com.torvato.lib_base.constant.AdConfig
import com.torvato.lib_base.constant.AppConfig

/**
 * The config server's answer; code 10000 is success.
 */
data class AppConfigResponse(val code: Int, val msg: String, val data: AppConfigData?) {
    /**
     * Property names repeat the server's JSON keys, since Gson matches them by field name.
     */
    data class AppConfigData(
        val AD: AdData?,
        val PAYMODEL: Boolean?,
        val USER_SERVICE_URL: String?,
        val PRIVACY_URL: String?,
    )

    data class AdData(
        val SWITCH: Boolean,
        val MEMBER_VIDEO_AD_SWITCH: Boolean,
        val ADVERIFY: Boolean,
        val APPID: String?,
        val BANNERID: String?,
        val SPLASHID: String?,
        val INFORMATIONID: String?,
        val REWARDVIDEOID: String?,
    )
}

fun applyToAdConfig(ad: AppConfigResponse.AdData?) {
    // A null ad block leaves every AdConfig value as it was; null ids below become empty strings.
    ad ?: return
    AdConfig.SWITCH = ad.SWITCH
    AdConfig.MEMBER_VIDEO_AD_SWITCH = ad.MEMBER_VIDEO_AD_SWITCH
    AdConfig.ADVERIFY = ad.ADVERIFY
    AdConfig.APPID = ad.APPID ?: ""
    AdConfig.BANNERID = ad.BANNERID ?: ""
    AdConfig.SPLASHID = ad.SPLASHID ?: ""
    AdConfig.INFORMATIONID = ad.INFORMATIONID ?: ""
    AdConfig.REWARDVIDEOID = ad.REWARDVIDEOID ?: ""
}

fun AppConfigResponse.AppConfigData.applyToAppConfig() {
    // Only non-null URLs overwrite, so a missing key keeps the current value, such as about:blank.
    USER_SERVICE_URL?.let { AppConfig.USER_SERVICE_URL = it }
    PRIVACY_URL?.let { AppConfig.PRIVACY_URL = it }
}
