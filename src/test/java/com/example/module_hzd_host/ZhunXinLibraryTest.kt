/*
 * Checks ZhunXinSecondPageFragment's tab strip and pager. There are three tabs, and tapping one
 * makes it the only selected tab and moves the pager to its index. Each page's ZxSubFragment lists
 * two rows, and the first row's title is the category's first entry. Tapping the first row of the
 * third page must start ZhunXinDetailsActivity with that row's ZxBean as the bean extra. firstRow
 * rebinds an existing row view with ItemZxStyle3Binding to read its title, so rows must use that
 * layout.
 */
package com.example.module_hzd_host

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.example.module_hzd_host.activity.ZhunXinDetailsActivity
import com.example.module_hzd_host.data.ZxBean
import com.example.module_hzd_host.databinding.ItemZxStyle3Binding
import com.example.module_hzd_host.fragment.ZxSubFragment
import com.example.module_hzd_host.widget.ImgTabFragmentPagerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ZhunXinLibraryTest {
    private fun firstRow(rv: RecyclerView) = ItemZxStyle3Binding.bind(rv.findViewHolderForAdapterPosition(0)!!.itemView)

    @Test
    fun tappingEachTabShowsItsCategoryAndARowOpensItsDetails() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = ZhunXinSecondPageFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val tabs = page.binding.tablayout
        val pager = page.binding.viewpager
        assertEquals(3, tabs.childCount)
        for ((i, first) in listOf("经典十字准心", "大圆圈准心", "粉色圆点").withIndex()) {
            tabs.getChildAt(i).performClick()
            // The looper is drained after each tap so the page switch and the new page's views
            // settle before the checks.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(i, pager.currentItem)
            // This checks every tab's state, so exactly one tab may be selected after each tap.
            assertTrue((0 until 3).all { tabs.getChildAt(it).isSelected == (it == i) })
            val sub = (pager.adapter as ImgTabFragmentPagerAdapter).getItem(i) as ZxSubFragment
            assertEquals(2, sub.binding.rvList.adapter!!.itemCount)
            assertEquals(first, firstRow(sub.binding.rvList).tvTitle.text.toString())
        }

        val sub = (pager.adapter as ImgTabFragmentPagerAdapter).getItem(2) as ZxSubFragment
        firstRow(sub.binding.rvList).root.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ZhunXinDetailsActivity::class.java.name, started.component!!.className)
        // The whole bean is compared, so the image path, the title and the code string must all
        // match.
        assertEquals(ZxBean("file:///android_asset/zx_dot.png", "粉色圆点", "0;P;c;8;u;FF88CCFF;d;1;z;4;0b;0;1b;0"),
            started.getSerializableExtra("bean"))
    }
}
