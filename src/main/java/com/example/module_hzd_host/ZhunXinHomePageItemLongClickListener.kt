/*
 * Handles long presses on one row of a ZhunXinHomePageAdapter. It passes the row's binding, the
 * item at the position fixed at construction, and that position to the config's mOnItemLongClick,
 * which is skipped when unset.
 */
package com.example.module_hzd_host

import android.view.View
import com.torvato.lib_base.adapter.BindViewAdapterConfig
import com.torvato.lib_base.adapter.ViewBindViewHolder
import com.example.module_hzd_host.databinding.ItemZxStyle1Binding

class ZhunXinHomePageItemLongClickListener(
    private val adapterConfig: BindViewAdapterConfig<ItemZxStyle1Binding, Int>,
    private val holder: ViewBindViewHolder<ItemZxStyle1Binding>,
    private val owner: ZhunXinHomePageAdapter,
    private val position: Int,
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        adapterConfig.mOnItemLongClick?.invoke(
            holder.bindView,
            owner.getItem(position),
            position
        )
        // Returning true consumes the long press, even when no callback is set, so no ordinary
        // click follows it.
        return true
    }
}
