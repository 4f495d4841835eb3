/*
 * Launch screen that keeps a centred label on screen and overlays, one at a time, the steps
 * SplashViewModel tracks: config fetch, privacy consent, captcha and splash ad. The when picks the
 * first unmet step, so the captcha cannot appear before consent and the ad waits for both. The
 * ViewModel's flags alone decide which step shows.
 */
package com.torvato.lib_base

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.captcha.CaptchaDialog
import com.torvato.lib_base.model.SplashViewModel
import com.torvato.lib_base.utils.AdUtils

/**
 * Launcher: loads the app config, asks for privacy consent, runs the captcha and the splash ad, then
 * SplashViewModel goes home.
 */
class SplashActivity : ComponentActivity() {
    private val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when the activity is recreated from saved state, so a rotation does not start a
        // second fetch.
        if (savedInstanceState == null) viewModel.fetchAppConfig(this)
        setContent {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text("准星") }
            when {
                !viewModel.configLoaded -> {}
                // The empty onDismissRequest keeps the dialog up on back or outside taps; only
                // agreeing, or refusing, which finishes the activity, leaves it.
                !viewModel.privacyAccepted -> AlertDialog(
                    onDismissRequest = {},
                    title = { Text("用户协议与隐私政策") },
                    text = {
                        Text(if (viewModel.showUserPrivacy) "请阅读并同意《用户协议》和《隐私政策》后使用" else "请同意隐私政策后使用")
                    },
                    confirmButton = { TextButton({ viewModel.handlePrivacyAccepted(this) }) { Text("同意") } },
                    dismissButton = { TextButton({ finish() }) { Text("不同意") } },
                )
                viewModel.showCaptcha && !viewModel.captchaVerified ->
                    CaptchaDialog { viewModel.handleCaptchaResult(this, it) }
                // Keyed on Unit, so the ad is shown once while this branch stays composed; closing
                // the ad sends the user home.
                viewModel.showSplashAd -> LaunchedEffect(Unit) {
                    AdUtils.showSplashAd(this@SplashActivity) { viewModel.goToHome(this@SplashActivity) }
                }
            }
        }
    }
}
