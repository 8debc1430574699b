/*
 * Hosts two tabs of message lists in a ViewPager2 and passes each page the access token this
 * fragment was created with. newInstance stores the token in the arguments and onCreate copies it
 * into accessToken. The pager's createFragment reads it when each page is built and hands it, with
 * the page position, to ListItemFragment. The title bar's back button closes the whole activity
 * with a fade.
 */
package com.dalrotia.client.ui.module_province.message

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brineno.guanhuaiclient.entity.ImPageData
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.MessageFragmentBinding
import unnamed.CalendarAdapter
import unnamed.CalendarViewModel
import unnamed.ListItemFragment

class MessageFragment : BaseFragment<MessagePresenter, MessageFragmentBinding>(), MessageView, OnRefreshLoadMoreListener {
    private var calendarAdapter: CalendarAdapter? = null
    private var viewModel: CalendarViewModel? = null
    var accessToken: String = ""
    companion object {
        /**
         * Use this instead of the constructor so the token is kept in the arguments Bundle, which
         * is restored when the fragment is recreated.
         */
        fun newInstance(accessToken: String): MessageFragment = MessageFragment().apply {
            arguments = Bundle().apply {
                putString("accessToken", accessToken)
            }
        }
    }
    override fun initVariable() {
        // Scoped to this fragment, so the same CalendarViewModel instance is returned across
        // configuration changes for as long as the fragment lives.
        viewModel = ViewModelProvider(this).get(CalendarViewModel::class.java)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            accessToken = arguments?.getString("accessToken").toString()
        }
    }
    override fun initView() {
        binding.root.background = ColorDrawable(Color.parseColor("#FFFFFF"))
        binding.title.ivBack.text="消息"
        binding.title.imgBack.setOnClickListener {
            requireActivity().finish()
            // Must follow finish() to replace the default exit animation with a fade.
            requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }

        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // Fixed at two pages. The position passed to ListItemFragment is 0 or 1, matching the
            // two tab labels set below.
            override fun getItemCount(): Int = 2

            override fun createFragment(position: Int): Fragment {
                return ListItemFragment.newInstance(accessToken,position)
            }
        }
        // attach() links tab selection with paging. Position 0 gets the first label and every
        // other position gets the second.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = if (position == 0) "站内消息" else "通知公告"
        }.attach()
    }

    override fun loadData() {
    }

    override fun oaGetUserSuccess(data: com.brineno.guanhuaiclient.entity.Data) {
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    override fun getImResponseDataSuccess(isLoadMore:Boolean, data: ImPageData) {
    }
}
