/*
 * Builds a three-tab page: initView wraps each string in title in a ZxSubFragment, adds it to a
 * lazily built pager adapter with the same string as the tab label, then gives the adapter to the
 * view pager and links the tab layout to it.
 */
package com.example.module_hzd_host

import android.os.Bundle
import android.view.Gravity
import android.view.View

import com.example.module_hzd_host.databinding.FragmentZhunxinSecondpageBinding
import com.example.module_hzd_host.fragment.ZxSubFragment
import com.example.module_hzd_host.widget.ImgTabFragmentPagerAdapter
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.model.BaseViewModel

class ZhunXinSecondPageFragment : BaseMvvmFragment<FragmentZhunxinSecondpageBinding, BaseViewModel>() {
    override fun initView(view: View, savedInstanceState: Bundle?) {
        for (s in title) {
            adapter.addFrag(ZxSubFragment(s) , s)
        }
        binding.tablayout.setTextGravity(Gravity.CENTER)
        binding.viewpager.adapter = adapter
        //将TabLayout关联ViewPager
        binding.tablayout.setViewPager(binding.viewpager)
    }

    /**
     * List order sets tab order, and each string is both the sub-fragment's argument and its tab
     * label.
     */
    private val title = mutableListOf("实战", "搞鬼", "可爱")

    /**
     * Built lazily on first use in initView, so childFragmentManager is only read once the
     * fragment's view is being set up.
     */
    private val adapter by lazy {
        ImgTabFragmentPagerAdapter(childFragmentManager)
    }

    //绑定BR
    override fun initBR(): Int {
        return 0
    }

    //布局id
    override fun initLayout(): Int {
        return R.layout.fragment_zhunxin_secondpage
    }
}
