/*
 * Plays one part of a video from its id (the bvid) while listing every part it has, so the user
 * can switch between parts. The cid, bvid, title and index come from the intent, and initView
 * reads them before initVideoList and initVideoPlayer use them. Each part's URL is fetched through
 * the view model, and its videoUrl flow is collected in a coroutine held in urlJob. Each collected
 * URL sets up the one player view with headers and a controller, then starts it. The player is
 * paused, resumed and released as the activity moves through its lifecycle.
 */
package com.torvato.module_video

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvato.lib_base.activity.BaseMvvmActivity
import com.torvato.lib_base.utils.BaseUtils
import com.torvato.module_video.adapter.BilibiliVideoPlay1ListAdapter
import com.torvato.module_video.databinding.ActivityBilibiliVideoPlay1Binding
import com.torvato.module_video.module.BilibiliVideoViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videoplayer.ijk.IjkPlayerFactory

class BilibiliVideoPlay1Activity:BaseMvvmActivity<ActivityBilibiliVideoPlay1Binding,BilibiliVideoViewModel>() {
    /**
     * List position to mark as selected when the activity opens, read from the "index" extra.
     */
    private var index = 0
    val bilibiliVideoPlay1ListAdapter = BilibiliVideoPlay1ListAdapter()

    private var cid = 1000000000000
    var bvid = ""
    private var title = ""
    /**
     * The one live videoUrl collector. Only the latest launch is kept here, so a new tap can
     * cancel it.
     */
    private var urlJob: Job? = null

    override fun initLayout(): Int {
        return R.layout.activity_bilibili_video_play1
    }

    override fun initBR(): Int {
        return 0
    }

    override fun initView() {
        // Registered with this activity as owner, so the callback is dropped when the activity is
        // destroyed. A back press finishes and also releases the player before onDestroy runs.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
                binding.player.release()
            }
        })
        BaseUtils.setStatusBarLucency(this)
        // A missing "cid" extra gives 0, which is then passed to the first fetchVideoUrl as is.
        cid = intent.getLongExtra("cid",0)
        bvid = intent.getStringExtra("bvid")?:""
        title = intent.getStringExtra("title")?:""

        index = intent.getIntExtra("index",0)

        initVideoList()

        initVideoPlayer()
    }

    private fun initVideoList(){
        binding.videoList.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        binding.videoList.adapter = bilibiliVideoPlay1ListAdapter
        // The selection is set before setList delivers any items, so it refers to a position in
        // the list that is still to come.
        bilibiliVideoPlay1ListAdapter.setSelectedPosition(index)
        bilibiliVideoPlay1ListAdapter.addChildClickViewIds(R.id.video_item)

        // Each tap cancels the earlier videoUrl collector, so only the tapped part's one sets up
        // the player.
        bilibiliVideoPlay1ListAdapter.setOnItemChildClickListener { _, _, position ->
            bilibiliVideoPlay1ListAdapter.setSelectedPosition(position)
            // start() only prepares a new URL from the idle state
            binding.player.release()
            // This local cid shadows the field, so the field keeps the cid the activity was opened
            // with.
            val cid = bilibiliVideoPlay1ListAdapter.getItem(position).cid
            urlJob?.cancel()
            urlJob = lifecycleScope.launch{
                viewModel.fetchVideoUrl(bvid,cid)
                viewModel.videoUrl.collect { url ->
                    val headers = HashMap<String, String>()
                    headers["cookie"] = ""
                    headers["referer"] = "https://www.bilibili.com/video/" + bvid
                    headers["User-Agent"] =
                        "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:67.0) Gecko/20100101 Firefox/67.0"
                    binding.player.setUrl(url, headers)
                    binding.player.setLooping(true)
                    val controller = StandardVideoController(this@BilibiliVideoPlay1Activity)
                    controller.addDefaultControlComponent(title, false)
                    binding.player.setVideoController(controller)
                    // FLV streams are played through the Ijk player
                    if (url?.endsWith(".flv") == true) {
                        binding.player.setPlayerFactory(IjkPlayerFactory.create())
                    }
                    binding.player.start()
                }
            }
        }
    }

    private fun initVideoPlayer(){
        binding.videoTitle.text = title
        // This collector is not stored or cancelled here. It keeps updating the adapter until
        // lifecycleScope ends.
        lifecycleScope.launch {
            viewModel.fetchVideoList(bvid)
            viewModel.videoList.collect { list ->
                bilibiliVideoPlay1ListAdapter.setList(list)
            }
        }

        // Stored in urlJob so that the first tap on a list item cancels this initial collector.
        urlJob = lifecycleScope.launch {
            viewModel.fetchVideoUrl(bvid, cid)
            viewModel.videoUrl.collect { url ->
                val headers = HashMap<String, String>()
                headers["cookie"] = ""
                headers["referer"] = "https://www.bilibili.com/video/" + bvid
                headers["User-Agent"] =
                    "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:67.0) Gecko/20100101 Firefox/67.0"
                binding.player.setUrl(url, headers)
                binding.player.setLooping(true)
                val controller = StandardVideoController(this@BilibiliVideoPlay1Activity)
                controller.addDefaultControlComponent(title, false)
                binding.player.setVideoController(controller)
                // FLV streams are played through the Ijk player
                if (url?.endsWith(".flv") == true) {
                    binding.player.setPlayerFactory(IjkPlayerFactory.create())
                }
                binding.player.start()
            }
        }
    }

    /**
     * Pausing here and resuming in onResume keeps playback tied to whether the activity is in
     * front.
     */
    override fun onPause() {
        super.onPause()
        binding.player.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.player.resume()
    }

    /**
     * Releases the player even if the back callback has already done so.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.player.release()
    }
}
