/*
 * Builds the tool page's RecyclerView rows from a list of Int items, binding each row through the
 * shared config. It then attaches click and long-click listeners built from the config, holder,
 * adapter and position. quickRecyclerView is the entry point: it fills a fresh config through
 * setup, applies its layout manager, attaches the adapter and then hands that adapter to block.
 */
package com.example.module_hzd_host

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.module_hzd_host.databinding.ItemZxStyle1Binding
import com.torvato.lib_base.adapter.BindViewAdapterConfig
import com.torvato.lib_base.adapter.ViewBindAdapter
import com.torvato.lib_base.adapter.ViewBindViewHolder

/**
 * The tool page's background rows; clicks and long clicks go through the config's callbacks.
 */
class ZhunXinHomePageAdapter(
    list: List<Int>,
    config: BindViewAdapterConfig<ItemZxStyle1Binding, Int>,
) : ViewBindAdapter<Int, ItemZxStyle1Binding>(list, config) {

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): ItemZxStyle1Binding =
        ItemZxStyle1Binding.inflate(inflater, parent, false)

    override fun onBindViewHolder(holder: ViewBindViewHolder<ItemZxStyle1Binding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // These calls come after super.onBindViewHolder, so they replace any click or long-click
        // listener set on itemView before them.
        holder.itemView.setOnClickListener(ZhunXinHomePageItemClickListener(config, holder, this, position))
        holder.itemView.setOnLongClickListener(ZhunXinHomePageItemLongClickListener(config, holder, this, position))
    }
}

/**
 * Fills [recyclerView] with [list] through a [ZhunXinHomePageAdapter] set up by [setup], then runs
 * [block] on that adapter.
 */
fun quickRecyclerView(
    recyclerView: RecyclerView,
    list: List<Int>,
    setup: (BindViewAdapterConfig<ItemZxStyle1Binding, Int>) -> Unit,
    block: ZhunXinHomePageAdapter.() -> Unit,
) {
    val config = BindViewAdapterConfig<ItemZxStyle1Binding, Int>()
    setup(config)
    // setup has to run first for layoutManger to be set. When it stays null, the RecyclerView
    // keeps whatever layout manager it already had.
    config.layoutManger?.let { recyclerView.layoutManager = it }
    val adapter = ZhunXinHomePageAdapter(list, config)
    recyclerView.adapter = adapter
    adapter.block()
}
