/*
 * Reads the token and page type from its arguments, asks the presenter for the first page of
 * stores, and shows each store's name.
 */
package com.dalrotia.client.ui.module_store.fragment

import com.brineno.guanhuaiclient.entity.StoreInfo
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentStoreListBinding
import com.dalrotia.client.databinding.ItemStoreListBinding
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

/**
 * 商城首页的店铺列表：arguments 的 store_token 为商城令牌，page_type 1 折扣排行、2 最近上线
 */
class StoreListFragment : BaseFragment<StoreListPresenter, FragmentStoreListBinding>(), StoreListView {

    private var mStoreToken = ""
    private var mPageType = 1

    private val mAdapter = object : BindingQuickAdapter<StoreInfo, ItemStoreListBinding>() {
        override fun convert(holder: BindingHolder<ItemStoreListBinding>, item: StoreInfo) {
            holder.binding.name.text = item.name
        }
    }

    override fun initVariable() {
        mStoreToken = arguments?.getString("store_token") ?: ""
        // Bundle.getInt gives 0 for a missing key, so the fallback 1 applies only when arguments
        // is null; 0 makes the presenter ask for the by-time list.
        mPageType = arguments?.getInt("page_type") ?: 1
    }

    override fun initView() {
        binding.rvList.adapter = mAdapter
    }

    override fun loadData() {
        mPresenter?.getStoreList(mStoreToken, mPageType)
    }

    override fun getStoreList(data: ArrayList<StoreInfo>) {
        mAdapter.setList(data)
    }
}
