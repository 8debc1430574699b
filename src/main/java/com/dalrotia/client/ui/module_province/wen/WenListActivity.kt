/*
 * Hosts two tabs, to-do (待办) at position 0 and done (已办) at position 1. Each tab is a
 * WenListFragment built from its position and the intent's token, tenant, title and username.
 */
package com.dalrotia.client.ui.module_province.wen

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.databinding.MessageFragmentBinding
import com.dalrotia.client.net.IView
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The documents to do and done: two WenListFragment pages under the title the workbench gives.
 */
class WenListActivity : BaseActivity<BasePresenter<IView>, MessageFragmentBinding>() {
    override fun initVariable() {
    }

    override fun initView() {
        // Missing extras become empty strings or 0 before they are passed to each page.
        val oaToken = intent.getStringExtra("oaToken") ?: ""
        val tenantId = intent.getIntExtra("tenantId", 0)
        val title = intent.getStringExtra("title") ?: ""
        val name = intent.getStringExtra("username") ?: ""
        binding.title.ivBack.text = title
        binding.title.imgBack.setOnClickListener { finish() }
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2

            override fun createFragment(position: Int): Fragment =
                WenListFragment.newInstance(position, oaToken, tenantId, title, name)
        }
        // Labels follow page position, so the tab order here must match the positions
        // createFragment gives WenListFragment.newInstance.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = if (position == 0) "待办" else "已办"
        }.attach()
    }

    override fun loadData() {
    }
}
