/*
 * Bottom-tab home screen: each child of llTabs maps by index to a page factory, and select adds
 * that page the first time, shows it afterwards, hides the rest and recolours the tabs.
 */
package com.torvato.module_home

import android.graphics.Color
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.module_hzd_host.ZhunXinHomePageFragment
import com.example.module_hzd_host.ZhunXinSecondPageFragment
import com.example.module_hzd_host.ZhunXinThirdPageFragment
import com.torvato.module_home.setting.MySettingFragment

/** Home screen: the bottom tabs switch between the app's pages (tool, library, guides, settings). */
@Route(path = "/home/route/HomeTabActivity")
class HomeTabActivity : AppCompatActivity() {
    /**
     * Constructor references, called only when a page's tag is not yet in the fragment manager.
     */
    private val pages = listOf<() -> Fragment>(
        ::ZhunXinHomePageFragment, ::ZhunXinSecondPageFragment, ::ZhunXinThirdPageFragment, ::MySettingFragment
    )
    /**
     * Lazy because the view exists only after setContentView; llTabs needs at least four TextView
     * children in page order.
     */
    private val tabs by lazy { findViewById<LinearLayout>(R.id.llTabs)!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_tab)
        for (i in pages.indices) tabs.getChildAt(i).setOnClickListener { select(i) }
        select(0)
    }

    // Each page is added once and then shown/hidden, so it keeps its state across tab switches.
    private fun select(index: Int) {
        val fm = supportFragmentManager
        val tx = fm.beginTransaction()
        fm.fragments.forEach { tx.hide(it) }
        val page = fm.findFragmentByTag("tab$index")
        if (page == null) tx.add(R.id.flContainer, pages[index](), "tab$index") else tx.show(page)
        // commitNow runs the transaction at once, so the next select finds this page by its tag;
        // select(2) the first time hides the others and adds the third page as "tab2".
        tx.commitNow()
        for (i in pages.indices) (tabs.getChildAt(i) as TextView).setTextColor(if (i == index) Color.RED else Color.GRAY)
    }
}
