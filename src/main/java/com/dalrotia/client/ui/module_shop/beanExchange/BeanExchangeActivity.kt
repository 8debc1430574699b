/*
 * Shows the current amount and the list of convertible coins. The presenter's list request runs in
 * loadData and again on every onResume. Its result arrives in onConvertListLoaded, which writes
 * the amount and hands the list to the adapter.
 */
package com.dalrotia.client.ui.module_shop.beanExchange

import androidx.recyclerview.widget.LinearLayoutManager
import com.brineno.guanhuaiclient.entity.CdiConvertListData
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityBeanExchangeBinding

class BeanExchangeActivity : BaseActivity<BeanExchangePresenter, ActivityBeanExchangeBinding>(), BeanExchangeView {
    private val mAdapter by lazy { BeanExchangeAdapter() }

    override fun initVariable() {}

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }

        // 初始化列表
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter
    }

    override fun loadData() {
        mPresenter?.getCdiConvertList()
    }

    override fun onConvertListLoaded(data: CdiConvertListData?) {
        // A null response or a null amount shows "0".
        binding.tvCurrentAmount.text = data?.cdiAmount?.toString() ?: "0"
        // 更新列表数据
        data?.list?.let {
            mAdapter.setNewData(it)
        }
    }

    // 页面恢复时刷新数据
    override fun onResume() {
        super.onResume()
        mPresenter?.getCdiConvertList()
    }
}
