package com.torvato.lib_base.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.torvato.lib_base.utils.AdUtils

/**
 * An info-flow ad item; shows nothing when the ad network fills none.
 */
@Composable
fun InfoFlowAdView() {
    // It also shows nothing when ads are off or the user is VIP.
    AdUtils.infoFlowAd()?.let { Text(it) }
}
