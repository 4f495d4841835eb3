/*
 * Opens ZhunXinDetailsActivity with a ZxBean as the bean extra and checks what it shows and what
 * it copies. open builds and sets up the activity for a given code string. copy taps the copy
 * icon, drains the main looper and returns the latest toast's message text. One test checks the
 * title, the code, the grade and the copy-then-close path. The other checks that an empty code
 * gives a different toast and leaves the clipboard without a clip.
 */
package com.example.module_hzd_host

import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.example.module_hzd_host.activity.ZhunXinDetailsActivity
import com.example.module_hzd_host.data.ZxBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ZhunXinDetailsActivityTest {
    private fun open(code: String): ZhunXinDetailsActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, ZhunXinDetailsActivity::class.java).putExtra("bean", ZxBean("", "小圆环", code))
        return Robolectric.buildActivity(ZhunXinDetailsActivity::class.java, intent).setup().get()
    }

    private fun copy(activity: ZhunXinDetailsActivity): String {
        activity.binding.ivCopy.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The text is read from the toast's view by android.R.id.message, so a toast shown without
        // a view would make this throw.
        return ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)!!.text.toString()
    }

    @Test
    fun showsTheBeanCopiesItsCodeAndTitleCloses() {
        val activity = open("0;P;c;6")
        val b = activity.binding
        assertEquals("小圆环", b.tvTitle2.text.toString())
        assertEquals("0;P;c;6", b.tvContent.text.toString())
        // The grade must be 4, a point and one digit from 1 to 8, so any value the activity picks
        // in 4.1–4.8 passes.
        assertTrue(b.tvGrade.text.matches(Regex("4\\.[1-8]")))
        assertEquals("复制成功", copy(activity))
        val clipboard = activity.getSystemService(ClipboardManager::class.java)!!
        // The clipboard must hold exactly the code string, not the title.
        assertEquals("0;P;c;6", clipboard.primaryClip!!.getItemAt(0).text.toString())
        b.tvTitle.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun emptyCodeHasNothingToCopy() {
        val activity = open("")
        assertEquals("没有可复制的内容", copy(activity))
        assertFalse(activity.getSystemService(ClipboardManager::class.java)!!.hasPrimaryClip())
    }
}
