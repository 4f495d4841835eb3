/*
 * Checks the guide flow in two steps. First, ZhunXinThirdPageFragment, hosted in a bare
 * AppCompatActivity, shows three entries, and tapping one starts Activity_gongluexq with that
 * entry's position. Second, Activity_gongluexq, started with position 1, shows that entry's
 * description and rows. Each row shows either its text or its image with the other hidden, and the
 * back view finishes the activity.
 */
package com.example.module_hzd_host

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.example.module_hzd_host.activity.Activity_gongluexq
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GuideTest {
    @Test
    fun guideListOpensTheTappedEntry() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = ZhunXinThirdPageFragment()
        // commitNow attaches the fragment synchronously. The idle call that follows runs the
        // posted main-looper work, so the list has laid out its rows before they are looked up by
        // position.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val rv = page.binding.rvList
        assertEquals(3, rv.adapter!!.itemCount)
        // Position 1 is the middle of the three entries, and the started intent must carry that
        // same number as position.
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Activity_gongluexq::class.java.name, started.component!!.className)
        assertEquals(1, started.getIntExtra("position", -1))
    }

    @Test
    fun opensAtPositionWithItsDescAndItems() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, Activity_gongluexq::class.java).putExtra("position", 1)
        val activity = Robolectric.buildActivity(Activity_gongluexq::class.java, intent).setup().get()
        val b = activity.binding
        assertEquals("打开悬浮准心后，用 X、Y 滑块把它对准游戏画面中心。", b.tvGongluexqs.text.toString())
        // Only the first two rows are read: row 0 is a text row and row 1 is an image row.
        val rows = (0..1).map { b.rlcvGongluexq.findViewHolderForAdapterPosition(it)!!.itemView }
        val text = rows[0].findViewById<android.widget.TextView>(R.id.tv_itemglxq)!!
        assertEquals("在工具页点击开启，授予悬浮窗权限后准心会出现在屏幕上。", text.text.toString())
        assertEquals(View.GONE, rows[0].findViewById<View>(R.id.iv_itemglxq)!!.visibility)
        assertEquals(View.GONE, rows[1].findViewById<View>(R.id.tv_itemglxq)!!.visibility)
        assertEquals(View.VISIBLE, rows[1].findViewById<View>(R.id.iv_itemglxq)!!.visibility)
        b.ivZhunxinxqback.performClick()
        assertTrue(activity.isFinishing)
    }
}
