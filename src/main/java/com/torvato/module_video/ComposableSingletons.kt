/*
 * Holds composable lambdas for a video list screen's top app bar and for an ad row in a lazy list,
 * created once as object properties. The title, backIcon and backButton pieces feed into topBar,
 * and backButton also reuses backIcon as its content.
 */
package com.torvato.module_video

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.blankj.utilcode.util.ActivityUtils
import com.torvato.lib_base.ui.InfoFlowAdView

internal object ComposableSingletons {
    object BilibiliVideoList1ActivityKt {
        /**
         * The fixed 100 dp start padding places the title a set distance from the start, whatever
         * the screen width.
         */
        internal val title: @Composable () -> Unit = {
            Text(
                text = "视频列表",
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(start = 100.dp),
                textAlign = TextAlign.Start
            )
        }
        internal val backIcon: @Composable () -> Unit = {
            Icon(
                Icons.AutoMirrored.Filled.ArrowBack,
                "返回"
            )
        }
        /**
         * Finishes BilibiliVideoList1Activity by its class, so the button needs no activity or
         * context reference.
         */
        internal val backButton: @Composable () -> Unit = {
            IconButton({ ActivityUtils.finishActivity(BilibiliVideoList1Activity::class.java) },
                content = backIcon
            )
        }
        // Top bar has no action buttons
        internal val topBarActions: @Composable RowScope.() -> Unit = {
        }
        internal val topBar: @Composable () -> Unit = {
            TopAppBar(
                title = title,
                navigationIcon = backButton,
                actions = topBarActions
            )
        }
        /**
         * Has a LazyItemScope receiver, so it can be passed straight to a lazy list item.
         */
        internal val infoFlowAdItem: @Composable LazyItemScope.() -> Unit = {
            InfoFlowAdView()
        }
    }
}
