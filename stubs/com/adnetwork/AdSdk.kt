// Stand-in for the ad network SDK behind AdUtils (SDK init, splash, banner, info-flow, rewarded
// video). It never fills an ad and never grants a reward unless a test's own call sets fill/reward.
package com.adnetwork

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView

object AdSdk {
    /** Text of the ad to fill; null means no fill. */
    var fill: String? = null
    /** Whether a rewarded video is watched to its end. */
    var reward = false

    /** Answers later on the main thread, and fails without an app id, as an SDK does. */
    fun init(context: Context, appId: String, onSuccess: () -> Unit, onFail: () -> Unit) {
        Handler(Looper.getMainLooper()).post { if (appId.isBlank()) onFail() else onSuccess() }
    }

    fun showSplash(context: Context, adId: String, onClose: () -> Unit) = onClose()

    fun loadBanner(container: ViewGroup, adId: String) {
        container.removeAllViews()
        fill?.let { container.addView(TextView(container.context).apply { text = it }) }
    }

    fun showRewardVideo(context: Context, adId: String, onReward: () -> Unit) {
        if (reward) onReward()
    }
}
