/*
 * Shows one ZxBean, passed in the intent under the key "bean", with its image, name and video
 * text. Two counts and a rating are picked at random each time initView runs, and a copy button
 * puts the shown text on the clipboard with a toast.
 */
package com.example.module_hzd_host.activity

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.example.module_hzd_host.R
import com.example.module_hzd_host.data.ZxBean
import com.example.module_hzd_host.databinding.ActivityZhunxinDetailsBinding
import com.torvato.lib_base.activity.BaseMvvmActivity
import com.torvato.lib_base.model.BaseViewModel

class ZhunXinDetailsActivity :
    BaseMvvmActivity<ActivityZhunxinDetailsBinding, BaseViewModel>() {

    override fun initView() {
        // Tapping the title closes the screen.
        binding.tvTitle.setOnClickListener { finish() }
        // The intent must carry a ZxBean under "bean" for this cast to succeed.
        val bean = intent.getSerializableExtra("bean") as ZxBean
        // shuffled().last() picks one value from the inclusive range, for example any of
        // 30000..50000; nothing is stored, so the numbers differ on each launch.
        binding.tvTab1.text = (30000..50000).shuffled().last().toString()
        binding.tvTab2.text = (40000..60000).shuffled().last().toString()
        // Yields ratings from 4.1 to 4.8.
        binding.tvGrade.text = "4.${(1..8).shuffled().last()}"
        // Only values containing "http" are loaded; otherwise ivPic keeps whatever the layout
        // sets.
        if (bean.img.contains("http")) {
            Glide.with(binding.ivPic.context)
                .load(bean.img)
                .into(binding.ivPic)
        }
        binding.tvTitle2.text = bean.name
        binding.tvContent.text = bean.video
        binding.ivCopy.setOnClickListener {
            // Reads the text back from the view, so it copies bean.video as shown.
            val content = binding.tvContent.text.toString()
            if (content.isNotEmpty()) {
                ClipboardUtils.copyText(content)
                ToastUtils.showShort("复制成功")
            } else {
                ToastUtils.showShort("没有可复制的内容")
            }
        }
    }


    //绑定BR
    override fun initBR(): Int {
        return 0
    }

    //布局id
    override fun initLayout(): Int {
        return R.layout.activity_zhunxin_details
    }
}
