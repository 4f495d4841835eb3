/*
 * Binds the crosshair-style dialog's layout: a four-column grid of zxlist images, a highlight that
 * follows the last tapped row, and a confirm button. The selected index lives on the fragment in
 * selectzxindex, so it outlasts the dialog and is what each row compares against when bound. The
 * fragment also receives the grid adapter in adapter2. Confirming posts that index on the default
 * EventBus and then dismisses the dialog.
 */
package com.example.module_hzd_host

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.example.module_hzd_host.bean.MyEventBean
import com.example.module_hzd_host.data.zxlist
import com.example.module_hzd_host.databinding.ItemZxStyle2Binding
import com.example.module_hzd_host.databinding.LayoutZhunxinDialogBinding
import com.example.module_hzd_host.utils.hide
import com.example.module_hzd_host.utils.show
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.torvato.lib_base.adapter.BindViewAdapterConfig
import com.torvato.lib_base.adapter.ViewBindAdapter
import com.torvato.lib_base.adapter.ViewBindViewHolder
import org.greenrobot.eventbus.EventBus

/**
 * The crosshair style dialog: lists zxlist, a tap marks the fragment's selectzxindex, and the
 * confirm button posts that index as a [MyEventBean] and closes the dialog.
 */
class ZhunXinDialogBindView(private val fragment: ZhunXinHomePageFragment, layoutId: Int) :
    OnBindView<CustomDialog>(layoutId) {

    override fun onBind(dialog: CustomDialog, v: View) {
        val binding = LayoutZhunxinDialogBinding.bind(v)
        val config = BindViewAdapterConfig<ItemZxStyle2Binding, Int>()
        config.onBindView { item, res, position ->
            item.ivPic.setImageResource(res)
            // Only the row whose position equals selectzxindex shows ivBg, and every other row
            // hides it explicitly, because a recycled row may still show it from an earlier item.
            if (position == fragment.selectzxindex) item.ivBg.show() else item.ivBg.hide()
        }
        fragment.adapter2 = object : ViewBindAdapter<Int, ItemZxStyle2Binding>(zxlist, config) {
            override fun inflate(inflater: LayoutInflater, parent: ViewGroup) =
                ItemZxStyle2Binding.inflate(inflater, parent, false)

            override fun onBindViewHolder(holder: ViewBindViewHolder<ItemZxStyle2Binding>, position: Int) {
                super.onBindViewHolder(holder, position)
                // The listener captures the position at bind time, and notifyDataSetChanged
                // rebinds all rows. For example, tapping row 5 while row 2 was selected makes row
                // 2 hide its background and row 5 show it.
                holder.itemView.setOnClickListener {
                    fragment.selectzxindex = position
                    notifyDataSetChanged()
                }
            }
        }
        binding.rvList.layoutManager = GridLayoutManager(v.context, 4)
        binding.rvList.adapter = fragment.adapter2
        // If nothing was tapped while the dialog was open, the posted index is whatever
        // selectzxindex already held.
        binding.ivSure.setOnClickListener {
            EventBus.getDefault().post(MyEventBean(fragment.selectzxindex))
            dialog.dismiss()
        }
    }
}
