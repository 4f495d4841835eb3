package com.torvato.lib_base.model

import android.app.Activity
import android.content.Context

/**
 * Without an ad SDK there is no splash ad to wait for: go home, unless the splash has already gone.
 */
fun onAdSdkInitFailed(viewModel: SplashViewModel, context: Context) {
    // A non-Activity context skips this check and always goes home.
    if ((context as? Activity)?.isFinishing == true) return
    viewModel.showSplashAd = false
    viewModel.goToHome(context)
}
