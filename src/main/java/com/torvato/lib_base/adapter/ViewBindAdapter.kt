/*
 * RecyclerView adapter over a fixed list: subclasses supply inflate, each holder wraps the
 * resulting binding, and binding a row hands binding, item and position to the config's onBindView
 * callback.
 */
package com.torvato.lib_base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Shows [list] in rows of binding VB; subclasses inflate the row and wire its clicks.
 */
abstract class ViewBindAdapter<T, VB : ViewBinding>(
    private val list: List<T>,
    protected val config: BindViewAdapterConfig<VB, T>,
) : RecyclerView.Adapter<ViewBindViewHolder<VB>>() {

    abstract fun inflate(inflater: LayoutInflater, parent: ViewGroup): VB

    fun getItem(position: Int): T = list[position]

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindViewHolder<VB> =
        ViewBindViewHolder(inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: ViewBindViewHolder<VB>, position: Int) {
        // Without an onBindView callback, rows stay as inflated.
        config.mOnBindView?.invoke(holder.bindView, getItem(position), position)
    }
}
