/*
 * Drives ZhunXinHomePageFragment inside a bare AppCompatActivity and checks how its controls act
 * on the floating crosshair (TargetView), the style dialog and the background preview. setUp turns
 * AdConfig.SWITCH off and grants overlay permission before the fragment is added. tearDown
 * dismisses the float tagged ZxFloatTag, destroys the activity and resets the three AdConfig
 * fields. Those fields are static, so one test's values would otherwise leak into the next. The
 * tests cover the open/close toggle, the seek bars, picking a style, tapping a background, the
 * closed gate and a size set before opening.
 */
package com.example.module_hzd_host

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.example.module_hzd_host.data.bglist
import com.example.module_hzd_host.data.zxlist
import com.lzf.easyfloat.EasyFloat
import com.torvato.lib_base.constant.AdConfig
import com.torvato.lib_base.utils.AdUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class ZhunXinHomePageFragmentTest {
    private lateinit var controller: ActivityController<AppCompatActivity>
    private lateinit var fragment: ZhunXinHomePageFragment
    private val b get() = fragment.binding

    @Before
    fun setUp() {
        AdConfig.SWITCH = false
        ShadowSettings.setCanDrawOverlays(true)
        controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        fragment = ZhunXinHomePageFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    @After
    fun tearDown() {
        // EasyFloat tracks floats by tag, so the crosshair is dismissed here by that tag rather
        // than through the destroyed activity.
        EasyFloat.dismiss("ZxFloatTag")
        controller.destroy()
        AdConfig.MEMBER_VIDEO_AD_SWITCH = false
        AdConfig.TRIALTIMES = 0
        AdConfig.SWITCH = false
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * createdFromResId gives the drawable resource an ImageView was loaded from, so images are
     * compared by resource id.
     */
    private fun resOf(v: ImageView) = shadowOf(v.drawable).createdFromResId
    private fun row(rv: RecyclerView, position: Int) = rv.findViewHolderForAdapterPosition(position)!!.itemView
    private fun bgOf(row: View) = row.findViewById<View>(R.id.ivBg)!!.visibility

    @Test
    fun floatingCrosshairFollowsEveryControl() {
        b.ivSetting.performClick()
        assertEquals(View.VISIBLE, b.clBottom.visibility)
        b.ivStart.performClick()
        idle()
        assertEquals("关闭准星", b.tvStart.text)
        assertEquals(R.mipmap.a_sy_1, resOf(b.ivStart))
        val zx = fragment.TargetView!!
        assertTrue(zx.isAttachedToWindow)

        // Progress 4 gives a width of 140. Compare sizeSetBeforeOpeningIsNotApplied, where the
        // same progress set before opening leaves the default of 70.
        b.sb1.progress = 4
        idle()
        assertEquals(140, zx.layoutParams.width)
        b.sb2.progress = 50
        // sb2 sets alpha as a percentage, so 50 gives 0.5.
        assertEquals(0.5f, zx.alpha)
        val lp = zx.rootView.layoutParams as WindowManager.LayoutParams
        val metrics = fragment.resources.displayMetrics
        b.sb3.progress = 25
        // sb3 and sb4 place the overlay as a percentage of the screen size: 25 gives widthPixels /
        // 4 for x, and 10 gives heightPixels / 10 for y.
        assertEquals(metrics.widthPixels / 4, lp.x)
        b.sb4.progress = 10
        assertEquals(metrics.heightPixels / 10, lp.y)
        b.sbR.progress = 255
        b.sbG.progress = 128
        assertEquals("红:255", b.tvColorRed.text)
        assertEquals("绿:128", b.tvColorGreen.text)
        // Red 255 and green 128, with blue left at 0, tint the crosshair through SRC_ATOP, which
        // recolors its opaque pixels and keeps its shape.
        assertEquals(PorterDuffColorFilter(Color.rgb(255, 128, 0), PorterDuff.Mode.SRC_ATOP), zx.colorFilter)

        b.ivStart.performClick()
        idle()
        assertEquals("开启准星", b.tvStart.text)
        assertEquals(R.mipmap.a_sy_24, resOf(b.ivStart))
        assertFalse(zx.isAttachedToWindow)
        b.ivSetting.performClick()
        assertEquals(View.GONE, b.clBottom.visibility)
    }

    @Test
    fun styleDialogConfirmSetsTheFloatingImage() {
        // The crosshair is opened first so that confirming a style has a TargetView to update.
        b.ivStart.performClick()
        b.tvMenu.performClick()
        idle()
        // closedGateDoesNothing uses the same decor-view lookup and expects null, which is how it
        // shows the menu tap added nothing.
        val rv = controller.get().window.decorView.findViewById<RecyclerView>(R.id.rvList)!!
        assertEquals(zxlist.size, rv.adapter!!.itemCount)
        row(rv, 2).performClick()
        idle()
        assertEquals(2, fragment.selectzxindex)
        // Only the tapped row shows ivBg, so selection is single: row 2 is visible and row 0 is
        // hidden.
        assertEquals(View.VISIBLE, bgOf(row(rv, 2)))
        assertEquals(View.GONE, bgOf(row(rv, 0)))
        // ivSure is found from the list's root view, so it must share a view tree with rvList.
        rv.rootView.findViewById<View>(R.id.ivSure)!!.performClick()
        idle()
        assertEquals(zxlist[2], resOf(fragment.TargetView!!))
    }

    @Test
    fun backgroundTapHighlightsAndPreviews() {
        idle()
        // The preview starts at bglist[0] before any tap.
        assertEquals(bglist[0], resOf(b.ivPic))
        row(b.rvList2, 3).performClick()
        idle()
        assertEquals(bglist[3], resOf(b.ivPic))
        assertEquals(View.VISIBLE, bgOf(row(b.rvList2, 3)))
        assertEquals(View.GONE, bgOf(row(b.rvList2, 0)))
    }

    @Test
    fun closedGateDoesNothing() {
        AdConfig.SWITCH = true
        AdConfig.MEMBER_VIDEO_AD_SWITCH = true
        // Both switches on with TRIALTIMES at FREE_TRIALS is the combination in which every
        // control must stay inert.
        AdConfig.TRIALTIMES = AdUtils.FREE_TRIALS
        b.ivStart.performClick()
        b.ivSetting.performClick()
        b.tvMenu.performClick()
        idle()
        assertEquals("开启准星", b.tvStart.text)
        assertNull(fragment.TargetView)
        assertEquals(View.GONE, b.clBottom.visibility)
        assertNull(controller.get().window.decorView.findViewById<View>(R.id.rvList))
    }

    @Test
    fun sizeSetBeforeOpeningIsNotApplied() {
        b.sb1.progress = 4
        b.ivStart.performClick()
        idle()
        assertEquals(70, fragment.TargetView!!.layoutParams.width)
    }
}
