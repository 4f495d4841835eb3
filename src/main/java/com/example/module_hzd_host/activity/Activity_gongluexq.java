/*
 * Shows one entry from gonglue.json in assets: its description text above a vertical list of its
 * Info rows, with a banner ad at the top. initView reads the entry index from the "position"
 * intent extra, sets up the list adapter, wires the back button and then loads the data. getData
 * must run after initAdapter because it hands the rows to adapterGongluexqs. The banner loaded at
 * start is released in onDestroy.
 */
package com.example.module_hzd_host.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.module_hzd_host.R;
import com.example.module_hzd_host.adapter.Adapter_gongluexqs;
import com.example.module_hzd_host.data.GongLueBean;
import com.example.module_hzd_host.data.Info;
import com.example.module_hzd_host.databinding.ActivtyGongluexqLayoutBinding;
import com.example.module_hzd_host.utils.JsonUtils;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.lib_base.utils.BaseUtils;

import java.util.List;

public class Activity_gongluexq extends BaseMvvmActivity<ActivtyGongluexqLayoutBinding, BaseViewModel> {
    private int position;
    private List<GongLueBean> gongluebeans;
    private List<Info> info;
    private Adapter_gongluexqs adapterGongluexqs;

    @Override
    public int initBR() {
        return 0;
    }

    @Override
    public int initLayout() {
        return R.layout.activty_gongluexq_layout;
    }

    @Override
    protected void initView() {
        AdUtils.INSTANCE.loadBannerAd(this, binding.bannerContainer);
        BaseUtils.INSTANCE.setStatusBarLucency(this);
        // Defaults to 0 when the extra is absent; an index past the end of the parsed list makes
        // the get calls in getData throw.
        position = getIntent().getIntExtra("position", 0);
        initAdapter();
        onclick();
        getData();

    }

    private void getData() {
        // Parses the whole file on each open, then reads only the entry at position.
        gongluebeans = JsonUtils.parseJsonFromAssets(this, "gonglue.json", GongLueBean.class);
        String desc = gongluebeans.get(position).getDesc();
        binding.tvGongluexqs.setText(desc);
        info = gongluebeans.get(position).getInfo();
        adapterGongluexqs.setNewData(info);
    }

    private void onclick() {
        binding.ivZhunxinxqback.setOnClickListener(view -> finish());
    }

    private void initAdapter() {
        binding.rlcvGongluexq.setLayoutManager(new LinearLayoutManager(this));
        adapterGongluexqs = new Adapter_gongluexqs();
        binding.rlcvGongluexq.setAdapter(adapterGongluexqs);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner loaded in initView.
        AdUtils.INSTANCE.destroyBannerAd();
    }
}
