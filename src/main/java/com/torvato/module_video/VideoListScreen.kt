/*
 * Renders a video's parts as a tappable list read from the view model's videoList StateFlow.
 * collectAsState recomposes the list each time the flow emits a new list. The screen only reads
 * the flow, so the list stays empty until fetchVideoList on the view model succeeds. Each row
 * shows the part's name and its duration. A tap starts BilibiliVideoPlay1Activity with the part's
 * title, cid, position and this screen's bvid as extras. A fixed item from ComposableSingletons
 * follows the rows.
 */
package com.torvato.module_video

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.torvato.module_video.module.BilibiliVideoViewModel
import com.torvato.module_video.util.formatDuration

/** The parts of video [bvid]; a tap opens the player on that part. */
@Composable
fun VideoListScreen(viewModel: BilibiliVideoViewModel, bvid: String) {
    val videoList by viewModel.videoList.collectAsState()
    val context = LocalContext.current
    Scaffold(topBar = ComposableSingletons.BilibiliVideoList1ActivityKt.topBar) { padding ->
        LazyColumn(Modifier.padding(padding)) {
            // itemsIndexed supplies the position that becomes the index extra. For example,
            // tapping the third row sends index 2.
            itemsIndexed(videoList) { index, item ->
                Column(
                    Modifier
                        .fillMaxWidth()
                        .clickable {
                            context.startActivity(Intent(context, BilibiliVideoPlay1Activity::class.java).apply {
                                putExtra("title", item.part)
                                putExtra("bvid", bvid)
                                putExtra("cid", item.cid)
                                putExtra("index", index)
                            })
                        }
                        .padding(16.dp)
                ) {
                    Text(item.part, fontSize = 16.sp)
                    // formatDuration splits seconds into whole minutes and the remainder, so 125
                    // is shown as 02:05.
                    Text(formatDuration(item.duration), fontSize = 12.sp, color = Color.Gray)
                }
                HorizontalDivider()
            }
            item(content = ComposableSingletons.BilibiliVideoList1ActivityKt.infoFlowAdItem)
        }
    }
}
