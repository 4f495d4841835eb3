/*
 * One activity for three settings pages: the pageName extra picks the title and either a WebView
 * on the privacy URL or a text body; any other or missing value closes it.
 */
package com.torvato.lib_base.activity

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.torvato.lib_base.R
import com.torvato.lib_base.constant.AppConfig

/** Shows the settings page named by extra "pageName": privacyParent, complaintParent or aboutUs. */
@Route(path = "/base/route/SettingActivity")
class SettingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        // The !! asserts make a layout without these ids fail at once with NullPointerException.
        val title = findViewById<TextView>(R.id.tvTitle)!!
        val content = findViewById<TextView>(R.id.tvContent)!!
        when (intent.getStringExtra("pageName")) {
            "privacyParent" -> {
                title.text = "隐私政策"
                findViewById<WebView>(R.id.webView)!!.apply {
                    visibility = View.VISIBLE
                    // A plain WebViewClient keeps link navigation inside this WebView instead of
                    // handing it to a browser.
                    webViewClient = WebViewClient()
                    loadUrl(AppConfig.PRIVACY_URL)
                }
            }
            "complaintParent" -> {
                title.text = "投诉反馈"
                content.text = "如有投诉或建议，请在应用商店的评论区留言，我们会尽快处理。"
            }
            "aboutUs" -> {
                title.text = "关于我们"
                // A null versionName becomes empty, so version 1.2 reads as the label then 1.2,
                // and no version leaves the label with a trailing space.
                val version = packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()
                content.text = "${applicationInfo.loadLabel(packageManager)} $version"
            }
            else -> finish()
        }
    }
}
