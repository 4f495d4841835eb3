/*
 * Binds each video part to a list row with its title, formatted duration and thumbnail, and
 * highlights one selected row. setSelectedPosition stores the index and refreshes the old and new
 * rows, so convert runs again for them and compares holder.layoutPosition with the stored index to
 * pick black or grey title text.
 */
package com.torvato.module_video.adapter

import android.graphics.Color
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvato.module_video.R
import com.torvato.module_video.entity.BilibiliVideoItem
import com.torvato.module_video.util.formatDuration
import kotlin.random.Random

class BilibiliVideoPlay1ListAdapter :
    BaseQuickAdapter<BilibiliVideoItem, BaseViewHolder>(
        R.layout.adapter_bilibili_video_play1_list_item,
        null
    ) {
    /**
     * -1 means no row is selected, since no layoutPosition equals it.
     */
    private var selectedPosition = -1

    fun setSelectedPosition(position: Int) {
        // The old index is read before it is overwritten so both rows are redrawn; otherwise the
        // previously highlighted title would stay black.
        val previousSelectedPosition = selectedPosition
        selectedPosition = position
        notifyItemChanged(previousSelectedPosition) // 刷新上一个选中项
        notifyItemChanged(selectedPosition) // 刷新当前选中项
    }

    override fun convert(holder: BaseViewHolder, item: BilibiliVideoItem) {
        holder.setText(R.id.video_title, item.part)
        holder.setText(R.id.video_time, formatDuration(item.duration))
        val mImageView = holder.getView<ImageView>(R.id.video_pic)
        // Placeholder picture used when the item has no first frame
        val defImg =
            "https://static.cdn.example/video-pic/video_def_pic" + Random(item.cid).nextInt(1, 9) + ".png"
        // Seeded by the part's cid, so a part without firstFrame keeps one of the 8 placeholders
        // across rebinds.
        Glide.with(mImageView.context)
            .load((item.firstFrame?:defImg))
            .into(mImageView)

        if (holder.layoutPosition == selectedPosition) {
            holder.setTextColor(R.id.video_title, Color.BLACK)
        } else {
            holder.setTextColor(R.id.video_title, Color.parseColor("#999999"))
        }
    }
}
