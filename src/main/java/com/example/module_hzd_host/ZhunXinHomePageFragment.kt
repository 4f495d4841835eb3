/*
 * Lets the user set up a crosshair that appears in a floating overlay window. A horizontal list
 * picks a background preview image. Seek bars set the crosshair's size, opacity and RGB tint, and
 * the start button opens or dismisses the overlay. The overlay's ImageView is stored in TargetView
 * when its layout is inflated. The sliders and the EventBus handler reach the crosshair only
 * through null-safe calls on that field, so a change made while it is still null is not applied
 * later when the overlay opens. The fragment registers with EventBus in initView and unregisters
 * in onDestroy, and the menu, settings and start actions run only inside AdUtils.checkFunction
 * callbacks.
 */
package com.example.module_hzd_host

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.module_hzd_host.bean.MyEventBean
import com.example.module_hzd_host.data.bglist
import com.example.module_hzd_host.data.zxlist
import com.example.module_hzd_host.databinding.FragmentToolHomepageBinding
import com.example.module_hzd_host.databinding.ItemZxStyle1Binding
import com.example.module_hzd_host.databinding.ItemZxStyle2Binding
import com.example.module_hzd_host.utils.hide
import com.example.module_hzd_host.utils.show
import com.torvato.lib_base.adapter.ViewBindAdapter
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.model.BaseViewModel
import com.torvato.lib_base.utils.AdUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.anim.DefaultAnimator
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.utils.DisplayUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ZhunXinHomePageFragment : BaseMvvmFragment<FragmentToolHomepageBinding, BaseViewModel>() {
    /**
     * Adapter of the background list; it is assigned in the quickRecyclerView callback and
     * refreshed when a row is clicked.
     */
    private var adapter: ViewBindAdapter<Int, ItemZxStyle1Binding>? = null
    internal var adapter2: ViewBindAdapter<Int, ItemZxStyle2Binding>? = null
    /**
     * True while the bottom settings panel is shown; toggled by the settings button.
     */
    private var isshow = false
    internal var selectzxindex = 0
    private var selectbgindex = 0
    /**
     * The crosshair image inside the floating window; it stays null until the overlay layout has
     * been inflated.
     */
    internal var TargetView: ImageView? = null
    /**
     * Whether the overlay is currently on; decides which branch the start button takes.
     */
    private var OpenState = false

    override fun initLayout(): Int {
        return R.layout.fragment_tool_homepage
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)

        binding.tvMenu.setOnClickListener {
            AdUtils.checkFunction(requireContext()) {
                // The dialog binder receives this fragment along with the dialog layout.
                CustomDialog.show(ZhunXinDialogBindView(this, R.layout.layout_zhunxin_dialog))
                    .setMaskColor(resources.getColor(R.color.mask))
            }
        }

        // Shows bglist horizontally; selectbgindex marks which row is highlighted.
        quickRecyclerView(binding.rvList2, bglist, { config ->
            config.layoutManger = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            config.onBindView{ item, res, position ->
                item.ivPic.setImageResource(res)
                // The preview ivPic is set only while the selected row is being bound. With the
                // initial index 0, the first background becomes the preview once that row binds.
                if(position == selectbgindex){
                    item.ivBg.show()
                    binding.ivPic.setImageResource(res)
                }else{
                    item.ivBg.hide()
                }
            }
            config.onItemClick { _, _, position ->
                selectbgindex = position
                // A full refresh rebinds every visible row, so the old row hides its highlight and
                // the new row shows it and updates the preview.
                adapter?.notifyDataSetChanged()
            }
        }){
            adapter = this
        }

        binding.ivSetting.setOnClickListener {
            AdUtils.checkFunction(requireContext()){
                // The flag flips first, and then the panel and icon follow the new value.
                isshow = !isshow
                if(isshow){
                    binding.clBottom.show()
                    binding.ivSetting.setImageResource(R.mipmap.a_sy_19_select)
                }else{
                    binding.clBottom.hide()
                    binding.ivSetting.setImageResource(R.mipmap.a_sy_19)
                }
            }
        }
        binding.sb1.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Size is in pixels, for example progress 4 gives 140 by 140; progress 0 collapses
                // the crosshair to zero size.
                val newSize = progress * 35 // 将进度值乘以35作为准星的宽高
                TargetView?.layoutParams?.width = newSize
                TargetView?.layoutParams?.height = newSize
                // Changing the existing layoutParams fields does not re-measure the view by
                // itself, so without this call the new size would not show.
                TargetView?.requestLayout() // 通知 ImageView 重新布局
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.sb2.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // SeekBar max is not set here, so the default 0–100 range maps to alpha 0.0–1.0;
                // for example 50 gives 0.5.
                val alpha = progress / 100f // 将进度值映射到透明度范围内
                TargetView?.alpha = alpha
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        val displayMetrics = resources.displayMetrics

        val screenWidthPixels = displayMetrics.widthPixels
        val screenHeightPixels = displayMetrics.heightPixels

        // The width and height listeners receive the screen size in pixels.
        binding.sb3.setOnSeekBarChangeListener(WidthSeekListener(screenWidthPixels))

        binding.sb4.setOnSeekBarChangeListener(HeightSeekListener(screenHeightPixels))
        binding.ivStart.setOnClickListener {
            AdUtils.checkFunction(requireActivity()) {
                // The state flips before the branch, so the first tap opens the overlay.
                OpenState = !OpenState
                if(OpenState){
                    binding.ivStart.setImageResource(R.mipmap.a_sy_1)
                    binding.tvStart.text = "关闭准星"
                    // The "ZxFloatTag" tag links this overlay to the dismiss call in the off
                    // branch.
                    EasyFloat.with(requireContext())
                        .setLayout(R.layout.tool_float_layout) {
                            // This is the only place TargetView is assigned.
                            TargetView = it.findViewById(R.id.ivZX)
                        }
                        .setShowPattern(ShowPattern.ALL_TIME)
                        .setSidePattern(SidePattern.DEFAULT)
                        .setTag("ZxFloatTag")
                        .setDragEnable(true)
                        .hasEditText(false)
                        .setGravity(Gravity.CENTER, 0, 0)
                        .setLayoutChangedGravity(Gravity.END)
                        .setMatchParent(widthMatch = false, heightMatch = false)
                        .setAnimator(DefaultAnimator())
                        .setDisplayHeight { context ->
                            DisplayUtils.rejectedNavHeight(context)
                        }.registerCallback {
                            // The lifecycle callbacks are registered with empty bodies and react
                            // to nothing.
                            createResult { createResult, msg, view -> }
                            show { }
                            hide {  }
                            dismiss {  }
                            touchEvent { v, event ->  }
                            drag { v, event ->  }
                            dragEnd {  }
                        }
                        .show()

                }else{
                    binding.ivStart.setImageResource(R.mipmap.a_sy_24)
                    binding.tvStart.text = "开启准星"
                    // Dismisses by the same tag used when the overlay was shown.
                    EasyFloat.dismiss("ZxFloatTag")
                }
            }
        }

        binding.sbR.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                binding.tvColorRed.text = "红:" + progress
                // Each colour bar recomputes the tint from all three bars, not only from its own
                // value.
                updateTargetColor()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // A 0–255 range matches the component range Color.rgb expects.
        binding.sbR.max = 255
        binding.sbG.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                binding.tvColorGreen.text = "绿:" + progress
                updateTargetColor()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.sbG.max = 255
        binding.sbB.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                binding.tvColoBlue.text = "蓝:" + progress
                updateTargetColor()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.sbB.max = 255
    }
    /**
     * Builds an opaque colour from the current R, G and B progress and tints the crosshair with
     * it. For example, 255, 0, 0 gives pure red, and ImageView.setColorFilter(int) applies it in
     * SRC_ATOP mode.
     */
    private fun updateTargetColor() {
        // 获取当前选择的颜色
        val red = binding.sbR.progress
        val green = binding.sbG.progress
        val blue = binding.sbB.progress

        // 创建颜色并设置给目标图像 View
        val color = Color.rgb(red, green, blue)
        TargetView?.setColorFilter(color)
    }

    /**
     * Delivered on the main thread because the handler changes a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMessageEvent(event: MyEventBean) {
        // event.imgindex must lie within zxlist, or the lookup throws.
        TargetView?.setImageResource(zxlist[event.imgindex])
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView, so events stop once the fragment is destroyed.
        EventBus.getDefault().unregister(this)
    }

    override fun initBR(): Int {
        return 0
    }
}
