/*
 * Binds each Info row as either text or an image, chosen by its type: type 1 fills tv_itemglxq
 * with getVal, and any other type loads getVal into iv_itemglxq through Glide. Both views'
 * visibility is set on every bind, so a recycled row switches between the two modes.
 */
package com.example.module_hzd_host.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_hzd_host.R;
import com.example.module_hzd_host.data.Info;
import com.example.module_hzd_host.utils.GlideRoundTransform;

public class Adapter_gongluexqs extends BaseQuickAdapter<Info, BaseViewHolder> {
    public Adapter_gongluexqs() {
        super(R.layout.item_gongliexqs_layyout);
    }

    @Override
    protected void convert(BaseViewHolder holder, Info bean) {
        ImageView iv_itemglxq = holder.getView(R.id.iv_itemglxq);
        holder.setGone(R.id.tv_itemglxq, bean.getType() != 1);
        if (bean.getType() == 1) {
            // Image rows hide this text view (above), so a recycled row shows no older text.
            holder.setText(R.id.tv_itemglxq, bean.getVal());
            iv_itemglxq.setVisibility(View.GONE);
        } else {
            iv_itemglxq.setVisibility(View.VISIBLE);
            // For types other than 1, getVal is the Glide load source, rounded by a
            // GlideRoundTransform built with 5.
            Glide.with(getContext()).load(bean.getVal())
                    .transform(new GlideRoundTransform(getContext(), 5))
                    .into(iv_itemglxq);
        }
    }
}
