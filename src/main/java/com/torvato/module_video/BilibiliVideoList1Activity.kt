/*
 * Shows the parts of a video whose id comes from the "bVid" extra, through a view model that
 * fetches the list and exposes it as a flow collected into Compose state. Nothing is drawn while
 * the list is empty. A one-item list skips the list screen and opens the play activity for that
 * part, while a longer list renders VideoListScreen.
 */
package com.torvato.module_video

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import com.torvato.module_video.entity.BilibiliVideoItem
import com.torvato.module_video.module.BilibiliVideoViewModel

class BilibiliVideoList1Activity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string, which is still passed to fetchVideoList.
        val bVideoId=intent.getStringExtra("bVid")?:""
        setContent {
            val viewModel:BilibiliVideoViewModel = viewModel()
            viewModel.fetchVideoList(bVideoId)
            val videoList:List<BilibiliVideoItem> by viewModel.videoList.collectAsState()
            if(videoList.isNullOrEmpty().not()){
                // 只有一个分P时直接进入播放页
                if(videoList.size==1){
                    // Keyed on Unit, this effect runs once while the branch stays in composition,
                    // so the play activity starts once and this activity finishes behind it.
                    LaunchedEffect(Unit) {
                        // The play screen receives the part title, the video id, the part's cid
                        // and index 0 for the first part.
                        val intent=Intent(this@BilibiliVideoList1Activity,BilibiliVideoPlay1Activity::class.java)
                        intent.apply {
                            putExtra("title",videoList[0].part)
                            putExtra("bvid",bVideoId)
                            putExtra("cid",videoList[0].cid)
                            putExtra("index",0)
                        }
                        startActivity(intent)
                        finish()
                    }
                }else{
                    VideoListScreen(viewModel,bVideoId)
                }

            }
        }
    }
}
