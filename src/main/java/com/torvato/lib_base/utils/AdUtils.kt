package com.torvato.lib_base.utils

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.adnetwork.AdSdk
import com.torvato.lib_base.constant.AdConfig

object AdUtils {
    /** Free uses of the features per launch before a rewarded video is asked for. */
    const val FREE_TRIALS = 3
    private var bannerContainer: ViewGroup? = null

    /**
     * The app's gate on its features: free while ads or rewarded videos are off, for VIPs and after a
     * rewarded video this launch; else a few trials, then the feature runs only once a rewarded
     * video has been watched.
     */
    fun checkFunction(context: Context, function: () -> Unit) {
        when {
            // Any one of these skips the gate. After one watched video, REWARDVIDEONUM > 0 lets
            // every later call through.
            !AdConfig.SWITCH || !AdConfig.MEMBER_VIDEO_AD_SWITCH || AdConfig.IS_VIP || AdConfig.REWARDVIDEONUM > 0 -> function()
            // With FREE_TRIALS at 3, the first three gated calls run free and the fourth asks for
            // a video.
            AdConfig.TRIALTIMES < FREE_TRIALS -> {
                AdConfig.TRIALTIMES++
                function()
            }
            else -> AdSdk.showRewardVideo(context, AdConfig.REWARDVIDEOID) {
                AdConfig.REWARDVIDEONUM++
                function()
            }
        }
    }

    fun initAdSDK(context: Context, onSuccess: () -> Unit, onFail: () -> Unit) {
        if (AdConfig.SWITCH) AdSdk.init(context, AdConfig.APPID, onSuccess, onFail)
        else Handler(Looper.getMainLooper()).post(onFail)
    }

    fun showSplashAd(activity: Activity, onClose: () -> Unit) {
        AdSdk.showSplash(activity, AdConfig.SPLASHID, onClose)
    }

    fun loadBannerAd(activity: Activity, container: ViewGroup) {
        // With ads off or VIP, no container is kept, so destroyBannerAd has nothing to clear.
        if (!AdConfig.SWITCH || AdConfig.IS_VIP) return
        bannerContainer = container
        AdSdk.loadBanner(container, AdConfig.BANNERID)
    }

    fun destroyBannerAd() {
        bannerContainer?.removeAllViews()
        bannerContainer = null
    }

    fun infoFlowAd(): String? = if (AdConfig.SWITCH && !AdConfig.IS_VIP) AdSdk.fill else null
}
