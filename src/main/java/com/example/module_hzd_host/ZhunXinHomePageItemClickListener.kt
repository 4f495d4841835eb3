/*
 * Handles clicks on one row of a ZhunXinHomePageAdapter. It passes that row's binding, the adapter
 * item at the position fixed when the listener was built, and that position to the config's
 * mOnItemClick, or does nothing when no callback is set.
 */
package com.example.module_hzd_host

import android.view.View
import com.torvato.lib_base.adapter.BindViewAdapterConfig
import com.torvato.lib_base.adapter.ViewBindViewHolder
import com.example.module_hzd_host.databinding.ItemZxStyle1Binding

class ZhunXinHomePageItemClickListener(
    private val adapterConfig: BindViewAdapterConfig<ItemZxStyle1Binding, Int>,
    private val holder: ViewBindViewHolder<ItemZxStyle1Binding>,
    private val owner: ZhunXinHomePageAdapter,
    private val position: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        adapterConfig.mOnItemClick?.invoke(
            holder.bindView,
            owner.getItem(position),
            position
        )
    }
}
