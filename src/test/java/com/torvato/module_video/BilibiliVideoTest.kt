/*
 * Tests the video list and player activities against the stub server, to which BilibiliApi.baseUrl
 * is pointed before each test. The list activity either shows a part list whose tap starts the
 * player with title, bvid, cid and index, or with one part starts the player at once and finishes.
 * Player tests read BaseVideoView's private fields by reflection to check the URL, headers and
 * player factory, and read the shadow MediaPlayer's data source to see what is really playing.
 */
package com.torvato.module_video

import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import com.torvato.module_video.module.BilibiliApi
import com.torvato.testing.clickText
import com.torvato.testing.stubServerUrl
import com.torvato.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import xyz.doikki.videoplayer.ijk.IjkPlayerFactory
import xyz.doikki.videoplayer.player.AndroidMediaPlayer
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

@RunWith(RobolectricTestRunner::class)
class BilibiliVideoTest {
    private lateinit var base: String

    @Before
    fun setUp() {
        base = stubServerUrl()
        BilibiliApi.baseUrl = base
        // a device that can play whatever it is handed
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
    }

    private fun list(bvid: String) = Robolectric.buildActivity(BilibiliVideoList1Activity::class.java,
        Intent(RuntimeEnvironment.getApplication(), BilibiliVideoList1Activity::class.java).putExtra("bVid", bvid))
        .setup().get()

    /**
     * The title and bvid extras are fixed, so only cid and index differ between tests.
     */
    private fun player(cid: Long, index: Int) = Robolectric.buildActivity(BilibiliVideoPlay1Activity::class.java,
        Intent(RuntimeEnvironment.getApplication(), BilibiliVideoPlay1Activity::class.java)
            .putExtra("title", "第二集").putExtra("bvid", "BV1multi").putExtra("cid", cid).putExtra("index", index))
        .setup().get()

    /**
     * Reads a private BaseVideoView field by reflection; the cast to T is unchecked, so a wrong T
     * fails only where the value is used.
     */
    private fun <T> VideoView.field(name: String): T =
        BaseVideoView::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this) as T

    /**
     * Needs the first two rows laid out, otherwise findViewHolderForAdapterPosition returns null
     * and !! throws.
     */
    private fun titleColors(a: BilibiliVideoPlay1Activity) = (0..1).map {
        a.binding.videoList.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.video_title)!!.currentTextColor
    }

    /** The media the player's MediaPlayer is playing, or null. */
    private fun playing(p: VideoView): DataSource? {
        // Null when the view has no media player yet or is not playing.
        val player = p.field<AndroidMediaPlayer?>("mMediaPlayer")?.takeIf { p.isPlaying } ?: return null
        // AndroidMediaPlayer keeps the platform MediaPlayer in its own private mMediaPlayer field,
        // whose shadow records the data source.
        val mp = AndroidMediaPlayer::class.java.getDeclaredField("mMediaPlayer").apply { isAccessible = true }.get(player)
        return shadowOf(mp as MediaPlayer).dataSource
    }

    /**
     * Built from a URL so the test can compare it with what playing returns.
     */
    private fun media(url: String) = DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(url))

    /**
     * Row colour of the parts not being played: with index 1 the rows read (grey, BLACK), and
     * after tapping row 0 they read (BLACK, grey).
     */
    private val grey = Color.parseColor("#999999")

    /**
     * About 600 ms of sleeping and idling, for checks that nothing happens.
     */
    private fun idleAWhile() = repeat(30) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun severalPartsShowTheListAndATapOpensThatPart() {
        val a = list("BV1multi")
        val started = shadowOf(a)
        // clickText throws while the row is absent, so the click is retried until the list
        // arrives.
        waitFor { runCatching { clickText(a, "第二集") }.isSuccess }
        val next = started.nextStartedActivity
        assertEquals(BilibiliVideoPlay1Activity::class.java.name, next.component!!.className)
        assertEquals("第二集", next.getStringExtra("title"))
        assertEquals("BV1multi", next.getStringExtra("bvid"))
        // The second part of "BV1multi" has cid 2002 at index 1.
        assertEquals(2002L, next.getLongExtra("cid", 0))
        assertEquals(1, next.getIntExtra("index", -1))
        assertFalse(a.isFinishing)
    }

    @Test
    fun onePartOpensThePlayerAtOnce() {
        val a = list("BV1one")
        // With a single part, the list activity finishes after starting the player.
        waitFor { a.isFinishing }
        val next = shadowOf(a).nextStartedActivity
        assertEquals(BilibiliVideoPlay1Activity::class.java.name, next.component!!.className)
        assertEquals("单P视频", next.getStringExtra("title"))
        assertEquals(1001L, next.getLongExtra("cid", 0))
        assertEquals(0, next.getIntExtra("index", -1))
        // Only one activity was started.
        assertNull(shadowOf(a).nextStartedActivity)
    }

    @Test
    fun unknownVideoShowsNothingAndStays() {
        val a = list("BVnone")
        idleAWhile()
        assertFalse(a.isFinishing)
        assertNull(shadowOf(a).nextStartedActivity)
    }

    @Test
    fun playerHighlightsPartPlaysItsUrlAndATapSwitches() {
        val a = player(2002, 1)
        val p = a.binding.player
        // Waits for the three parts and for the URL, which may arrive at different times.
        waitFor { a.bilibiliVideoPlay1ListAdapter.itemCount == 3 && p.field<String?>("mUrl") != null }
        assertEquals("第二集", a.binding.videoTitle.text.toString())
        assertEquals(listOf(grey, Color.BLACK), titleColors(a))
        assertEquals("${base}media/BV1multi_2002.mp4", p.field<String?>("mUrl"))
        assertEquals("https://www.bilibili.com/video/BV1multi", p.field<Map<String, String>>("mHeaders")["referer"])
        // An .mp4 part uses a factory other than IjkPlayerFactory, unlike the .flv part below.
        assertFalse(p.field<Any?>("mPlayerFactory") is IjkPlayerFactory)
        waitFor { playing(p) == media("${base}media/BV1multi_2002.mp4") }

        a.binding.videoList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { playing(p) == media("${base}media/BV1multi_2001.mp4") }
        assertEquals(listOf(Color.BLACK, grey), titleColors(a))
    }

    @Test
    fun flvPartIsPlayedThroughTheIjkFactory() {
        val p = player(2003, 2).binding.player
        waitFor { p.field<String?>("mUrl") != null }
        assertEquals("${base}media/BV1multi_2003.flv", p.field<String?>("mUrl"))
        assertTrue(p.field<Any?>("mPlayerFactory") is IjkPlayerFactory)
    }

    @Test
    fun unknownPartGivesThePlayerNoUrl() {
        // 9999 matches no part, so even after the list loads the player gets no URL.
        val a = player(9999, 0)
        waitFor { a.bilibiliVideoPlay1ListAdapter.itemCount == 3 }
        idleAWhile()
        assertNull(a.binding.player.field<String?>("mUrl"))
    }

    @Test
    fun backClosesThePlayer() {
        val a = player(2002, 1)
        a.onBackPressedDispatcher.onBackPressed()
        assertTrue(a.isFinishing)
    }
}
