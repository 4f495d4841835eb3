/*
 * Shows one category of the crosshair library. zx_list.json from assets is read as raw JSON
 * objects, and only those whose category equals the fragment's title are kept and converted to
 * ZxBean. Each row shows the name, the category's icon and an image loaded by Glide. The title
 * travels in the fragment's arguments, and a tap passes the tapped ZxBean itself to
 * ZhunXinDetailsActivity under the key "bean".
 */
package com.example.module_hzd_host.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_hzd_host.R
import com.example.module_hzd_host.activity.ZhunXinDetailsActivity
import com.example.module_hzd_host.data.ZxBean
import com.example.module_hzd_host.data.typelist
import com.example.module_hzd_host.databinding.FragmentZxSubBinding
import com.example.module_hzd_host.databinding.ItemZxStyle3Binding
import com.example.module_hzd_host.utils.JsonUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.model.BaseViewModel

/**
 * One category of the crosshair library (assets/zx_list.json entries whose "category" is the
 * title); a tap opens the crosshair's details.
 */
class ZxSubFragment() : BaseMvvmFragment<FragmentZxSubBinding, BaseViewModel>() {
    // Kept in the arguments so the page keeps its title when the fragment is recreated.
    constructor(title: String) : this() {
        arguments = bundleOf("title" to title)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws when the fragment was created with the no-argument constructor
        // and given no arguments.
        val title = requireArguments().getString("title")
        // Parsing to JsonObject first lets the category be compared before a ZxBean is built. An
        // entry with no category makes it["category"] null, and a title that matches no entry
        // gives an empty list.
        val list = JsonUtils.parseJsonFromAssets(requireContext(), "zx_list.json", JsonObject::class.java)
            .filter { it["category"].asString == title }
            .map { Gson().fromJson(it, ZxBean::class.java) }
        // Category icons in data/Res.kt follow the library's tab order.
        val typeIcon = typelist[listOf("实战", "搞鬼", "可爱").indexOf(title)]
        val adapter = object :
            BaseQuickAdapter<ZxBean, BaseViewHolder>(R.layout.item_zx_style3, list.toMutableList()) {
            override fun convert(holder: BaseViewHolder, item: ZxBean) {
                val row = ItemZxStyle3Binding.bind(holder.itemView)
                row.tvTitle.text = item.name
                // typeIcon is chosen once per page, so every row shares the same icon. title must
                // be one of the three listed category names for indexOf to pick a typelist entry.
                row.ivType.setImageResource(typeIcon)
                Glide.with(row.ivPic).load(item.img).into(row.ivPic)
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(requireContext(), ZhunXinDetailsActivity::class.java)
                .putExtra("bean", adapter.getItem(position)))
        }
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = adapter
    }

    override fun initBR(): Int = 0

    override fun initLayout(): Int = R.layout.fragment_zx_sub
}
