/*
 * Turns a row of tappable tabs into actions on a settings screen: three tabs open a routed
 * settings activity with a page name, one opens a routed web view with the user service URL, and
 * one runs a cache-clearing flow. The clear flow builds a confirm dialog and a progress dialog up
 * front, and confirming swaps one for the other and hands the deletion to a Timer task. The
 * confirm dialog's width is set after show() from the screen width that getScreenWidth measures.
 */
package com.torvato.module_home.setting

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.alibaba.android.arouter.launcher.ARouter
import com.torvato.lib_base.constant.AppConfig
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.model.BaseViewModel
import com.torvato.module_home.R
import com.torvato.module_home.databinding.FragmentMySettingBinding
import com.torvato.module_home.dialog.BaseCommonDialog
import com.torvato.module_home.dialog.BaseLoadProgressDialog
import com.hjq.toast.Toaster
import java.util.Timer
import java.util.TimerTask

class MySettingFragment : BaseMvvmFragment<FragmentMySettingBinding, BaseViewModel>() {
    override fun initLayout(): Int {
        return R.layout.fragment_my_setting
    }

    /**
     * Tabs 2, 4 and 5 share goToSetting and differ only in the page name string they pass.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.ivTab2.setOnClickListener(View.OnClickListener {
            goToSetting(
                "privacyParent"
            )
        })
        binding.ivTab3.setOnClickListener(View.OnClickListener { this.clearCache() })
        binding.ivTab4.setOnClickListener(View.OnClickListener {
            goToSetting(
                "complaintParent"
            )
        })
        binding.ivTab5.setOnClickListener(View.OnClickListener { goToSetting("aboutUs") })
        // Opens the web view route with AppConfig.USER_SERVICE_URL passed under the "url" key.
        binding.ivTab6.setOnClickListener(View.OnClickListener {
            ARouter.getInstance()
                .build("/base/route/WebViewActivity")
                .withString("url", AppConfig.USER_SERVICE_URL)
                .navigation()
        })
    }

    private fun clearCache() {
        // Both dialogs are created before any tap so that the positive callback can dismiss one
        // and show the other from the same closure.
        val dialog = BaseCommonDialog(requireContext())
        val progressDialog = BaseLoadProgressDialog(requireContext(), "请等待...")
        //设置title
        dialog.setTitle("清除缓存")
        //设置内容
        dialog.setMessage("你确定要清除缓存吗？")
            //设置点击事件
            .setOnClickBottomListener(object : BaseCommonDialog.OnClickBottomListener {
                override fun onPositiveClick() {
                    dialog.dismiss()
                    progressDialog.show()
                    // 2秒后关闭加载框并提示清除成功
                    val timer = Timer()
                    val task = object : TimerTask() {
                        override fun run() {
                            // Only the contents of cacheDir are removed, each entry recursively,
                            // while the directory itself stays. If listFiles() returns null,
                            // nothing is deleted.
                            progressDialog.context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
                            progressDialog.dismiss()
                            Toaster.show("清除成功")
                            timer.cancel()
                        }
                    }
                    // The task runs on the Timer's own thread about 2000 ms after the tap; it
                    // empties the app's cache dir, shows the success toast and ends that thread.
                    timer.schedule(task, 2000) // 使用计时器开启子线程
                }

                override fun onNegtiveClick() {
                    dialog.dismiss()
                }
            }).show()

        // Sizing is applied after show(). On a 1080-pixel-wide screen the dialog becomes 880
        // pixels wide, and its height fits its content.
        val displaywidth = getScreenWidth(requireContext())
        val window: Window? = dialog.window
        window!!.setLayout(displaywidth - 200, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Each call builds a new ARouter postcard for the settings route, with pageName as a string
     * extra.
     */
    fun goToSetting(pageName: String) {
        ARouter.getInstance()
            .build("/base/route/SettingActivity")
            .withString("pageName", pageName)
            .navigation()
    }

    fun getScreenWidth(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        // Metrics come from the default display of the window service, so the result is the
        // display's full width in pixels rather than the fragment's width.
        wm.defaultDisplay.getMetrics(outMetrics)
        return outMetrics.widthPixels
    }

    override fun initBR() = 0
}
