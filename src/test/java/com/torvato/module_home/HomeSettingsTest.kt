/*
 * Checks home and settings navigation. MySettingFragment is hosted in a bare AppCompatActivity,
 * and each row click is judged by the intent it starts: SettingActivity with a "pageName" extra,
 * or WebViewActivity with a "url" extra. That intent is then used to build the target activity,
 * whose title, text or loaded URL is checked. Further tests cover goToHome opening HomeTabActivity
 * with working tabs, and the clear-cache dialog's confirm and cancel paths.
 */
package com.torvato.module_home

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.example.module_hzd_host.ZhunXinHomePageFragment
import com.example.module_hzd_host.ZhunXinSecondPageFragment
import com.example.module_hzd_host.ZhunXinThirdPageFragment
import com.torvato.lib_base.activity.SettingActivity
import com.torvato.lib_base.activity.WebViewActivity
import com.torvato.lib_base.constant.AppConfig
import com.torvato.lib_base.model.SplashViewModel
import com.torvato.module_home.databinding.FragmentMySettingBinding
import com.torvato.module_home.dialog.BaseCommonDialog
import com.torvato.module_home.dialog.BaseLoadProgressDialog
import com.torvato.module_home.setting.MySettingFragment
import com.torvato.testing.rebindRouter
import com.torvato.testing.waitFor
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeSettingsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = rebindRouter()

    private fun settings(): FragmentMySettingBinding {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = MySettingFragment()
        // commitNow creates the fragment's views synchronously, so its binding is ready on return.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment.binding
    }

    /**
     * Declared non-null, so the test fails at once if no activity was started.
     */
    private fun nextStarted(): Intent = shadowOf(app).nextStartedActivity

    /**
     * Clicks the row in a fresh settings fragment, checks that the intent targets SettingActivity
     * with pageName, builds that page from the intent and checks its tvTitle.
     */
    private fun openSettingPage(row: (FragmentMySettingBinding) -> View, pageName: String, title: String): SettingActivity {
        row(settings()).performClick()
        val intent = nextStarted()
        assertEquals(SettingActivity::class.java.name, intent.component?.className)
        assertEquals(pageName, intent.getStringExtra("pageName"))
        val page = Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()
        assertEquals(title, page.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        return page
    }

    @Test
    fun goToHomeOpensHomeWhoseTabsSwitchPages() {
        // privacyAccepted is set first; the host is a bare Activity because only the intent
        // goToHome starts matters.
        SplashViewModel().apply { privacyAccepted = true }
            .goToHome(Robolectric.buildActivity(Activity::class.java).setup().get())
        val intent = nextStarted()
        assertEquals(HomeTabActivity::class.java.name, intent.component?.className)
        val home = Robolectric.buildActivity(HomeTabActivity::class.java, intent).setup().get()
        val tabs = home.findViewById<LinearLayout>(R.id.llTabs)!!
        val types = listOf(ZhunXinHomePageFragment::class.java, ZhunXinSecondPageFragment::class.java,
            ZhunXinThirdPageFragment::class.java, MySettingFragment::class.java)
        // Tabs are clicked last to first, so the first tab is checked after switching away from
        // it, not only in its initial state.
        for (i in types.indices.reversed()) {
            tabs.getChildAt(i).performClick()
            val shown = home.supportFragmentManager.fragments.filter { it.isVisible }
            // Exactly one fragment may be visible after each click, and it must be that tab's
            // type.
            assertEquals(listOf(types[i]), shown.map { it.javaClass })
        }
    }

    @Test
    fun privacyShowsPolicyPage() {
        // Set before the click, because the page reads it when it loads its WebView.
        AppConfig.PRIVACY_URL = "https://example.com/privacy"
        val page = openSettingPage({ it.ivTab2 }, "privacyParent", "隐私政策")
        assertEquals(AppConfig.PRIVACY_URL, shadowOf(page.findViewById<WebView>(R.id.webView)!!).lastLoadedUrl)
    }

    @Test
    fun complaintShowsComplaintPage() {
        val page = openSettingPage({ it.ivTab4 }, "complaintParent", "投诉反馈")
        assertTrue(page.findViewById<TextView>(R.id.tvContent)!!.text.isNotEmpty())
    }

    @Test
    fun aboutShowsAppName() {
        val page = openSettingPage({ it.ivTab5 }, "aboutUs", "关于我们")
        // The about text must contain the application's label as the package manager reports it.
        val name = app.applicationInfo.loadLabel(app.packageManager).toString()
        assertTrue(page.findViewById<TextView>(R.id.tvContent)!!.text.contains(name))
    }

    @Test
    fun userServiceOpensWebView() {
        AppConfig.USER_SERVICE_URL = "https://example.com/user"
        settings().ivTab6.performClick()
        val intent = nextStarted()
        assertEquals(WebViewActivity::class.java.name, intent.component?.className)
        assertEquals(AppConfig.USER_SERVICE_URL, intent.getStringExtra("url"))
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        assertEquals(AppConfig.USER_SERVICE_URL, shadowOf(page.findViewById<WebView>(R.id.webView)!!).lastLoadedUrl)
    }

    /**
     * Creates cacheDir/img/old.tmp with its parent directory.
     */
    private fun cachedFile() = File(app.cacheDir, "img/old.tmp").apply { parentFile!!.mkdirs(); writeText("x") }

    private fun askClear(): Dialog {
        settings().ivTab3.performClick()
        // The row must open a showing BaseCommonDialog.
        return ShadowDialog.getLatestDialog().also { assertTrue(it is BaseCommonDialog && it.isShowing) }
    }

    @Test
    fun confirmClearsCacheThenToasts() {
        val file = cachedFile()
        askClear().findViewById<View>(R.id.btnPositive)!!.performClick()
        val progress = ShadowDialog.getLatestDialog()
        assertTrue(progress is BaseLoadProgressDialog && progress.isShowing)
        // Clearing finishes off the main thread, so the test polls for the "清除成功" toast.
        waitFor { ShadowToast.getTextOfLatestToast() == "清除成功" }
        // The whole img directory is deleted, not only the file.
        assertFalse(file.parentFile!!.exists())
        assertFalse(progress.isShowing)
    }

    @Test
    fun cancelClosesDialogAndKeepsCache() {
        val file = cachedFile()
        val dialog = askClear()
        dialog.findViewById<View>(R.id.btnNegtive)!!.performClick()
        assertFalse(dialog.isShowing)
        // Cancel must not open any further dialog, such as the progress one.
        assertTrue(ShadowDialog.getLatestDialog() === dialog)
        assertTrue(file.exists())
    }
}
