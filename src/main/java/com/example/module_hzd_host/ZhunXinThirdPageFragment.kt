/*
 * Shows the guide list: gonglue.json from assets is parsed into GongLueBean rows, and each row
 * shows its title and a rounded-corner image loaded by Glide. A tap starts Activity_gongluexq with
 * only the tapped row's index under "position". No filtering or sorting happens, so that index
 * follows the order of entries in gonglue.json as parsed here.
 */
package com.example.module_hzd_host

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_hzd_host.activity.Activity_gongluexq
import com.example.module_hzd_host.data.GongLueBean
import com.example.module_hzd_host.databinding.FragmentZhunxinThirdpageBinding
import com.example.module_hzd_host.databinding.ItemZhunxinStyle1Binding
import com.example.module_hzd_host.utils.GlideRoundTransform
import com.example.module_hzd_host.utils.JsonUtils
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.model.BaseViewModel

/** The guide list: gonglue.json's entries; a tap opens that guide by its position. */
class ZhunXinThirdPageFragment : BaseMvvmFragment<FragmentZhunxinThirdpageBinding, BaseViewModel>() {
    override fun initView(view: View, savedInstanceState: Bundle?) {
        // toMutableList hands the adapter a new mutable list built from the parsed entries,
        // because BaseQuickAdapter takes its data as a MutableList.
        val list = JsonUtils.parseJsonFromAssets(requireContext(), "gonglue.json", GongLueBean::class.java)
        val adapter = object :
            BaseQuickAdapter<GongLueBean, BaseViewHolder>(R.layout.item_zhunxin_style1, list.toMutableList()) {
            override fun convert(holder: BaseViewHolder, item: GongLueBean) {
                val row = ItemZhunxinStyle1Binding.bind(holder.itemView)
                row.tvTitle.text = item.title
                // The corners are rounded by 5 dp; on a screen with density 3.0,
                // GlideRoundTransform turns that into 15 px.
                Glide.with(row.ivPic).load(item.oss_img)
                    .transform(GlideRoundTransform(context, 5)).into(row.ivPic)
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(requireContext(), Activity_gongluexq::class.java)
                .putExtra("position", position))
        }
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = adapter
    }

    override fun initBR(): Int = 0

    /**
     * This is the same layout FragmentZhunxinThirdpageBinding inflates, and that binding supplies
     * the rvList used in initView.
     */
    override fun initLayout(): Int = R.layout.fragment_zhunxin_thirdpage
}
