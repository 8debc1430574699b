/*
 * Shows the user's recharge records as a list that supports pull-to-refresh and load-more.
 * initView connects the adapter and the refresh layout to this activity. loadData shows a loading
 * popup and asks the presenter for the first page. Each page comes back through
 * getUseCoinsLogSuccess, which merges it into rechargeRecords and closes the refresh or load-more
 * gesture. An order-deletion event on the event bus starts a new refresh.
 */
package com.dalrotia.client.ui.module_shop.ui.user

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.brineno.guanhuaiclient.entity.UserOrderDeleteSuccessEvent
import com.brineno.guanhuaiclient.entity.VirtualCoinRecord
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneShopUserPayRecordBinding
import com.dalrotia.client.databinding.ItemShopUserRechargeBinding
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.Subscribe

/**
 * 说明: 充值记录
 */
class OneNewsOneShopUserRechargeRecordActivity :
    BaseActivity<OneNewsOneShopUserRechargeRecordPresenter, ActivityOneNewsOneShopUserPayRecordBinding>(),
    OneNewsOneShopUserRechargeRecordView, OnRefreshLoadMoreListener {
    override fun initView() {
        binding.root.background = ColorDrawable(Color.parseColor("#FFFFFF"))
        binding.rvList.adapter = storeAdapter
        binding.srl.setOnRefreshLoadMoreListener(this)
        binding.titleBar.tvTitle.text = "充值记录"
    }

    /**
     * The popup shown here is dismissed through dismissLoad when the request finishes.
     */
    override fun loadData() {
        showPopupLoading()
        mPresenter?.getUseRechargeLog()
    }

    private val storeAdapter = object : BindingQuickAdapter<VirtualCoinRecord, ItemShopUserRechargeBinding>() {
        override fun convert(
            helper: BindingHolder<ItemShopUserRechargeBinding>,
            item: VirtualCoinRecord
        ) {
            helper.binding.apply {
                time.text = "时间：${item.createdTime}"
                num.text = "批次号：${item.batchNum}"
                name.text = item.virtualCoinName
                bean.text = item.amount
                // Both branches set the visibility because recycled holders keep the previous
                // item's state.
                if (item.note.isNullOrEmpty()) {
                    note.visibility = View.GONE
                } else {
                    note.visibility = View.VISIBLE
                    note.text = "备注：${item.note}"
                }
            }
        }

    }
    /**
     * Holds every record loaded since the last refresh, and the adapter is given this same list
     * after each change.
     */
    private val rechargeRecords = arrayListOf<VirtualCoinRecord>()

    override fun getUseCoinsLogSuccess(
        isLoadMore: Boolean,
        data: ArrayList<VirtualCoinRecord>
    ) {
        // The gesture that started this request is closed first, whatever data came back.
        if (isLoadMore) {
            binding.srl.finishLoadMore()
        } else {
            binding.srl.finishRefresh()
        }
        if (data.isNotEmpty()) {
            if (isLoadMore) {
                // A load-more page shorter than AppInfoUtils.appPageSize is treated as the last
                // page. For example, with a page size of 10, a page of 7 items turns off further
                // load-more.
                if (data.size < AppInfoUtils.appPageSize) {
                    binding.srl.finishLoadMoreWithNoMoreData()
                }
            } else {
                // 下拉刷新
                rechargeRecords.clear()
            }
            rechargeRecords.addAll(data)
            storeAdapter.setList(rechargeRecords)
        } else {
            // An empty refresh clears the list and shows the empty layout, while an empty
            // load-more only stops further paging.
            if (isLoadMore == false) {
                rechargeRecords.clear()
                storeAdapter.setList(rechargeRecords)
                storeAdapter.setEmptyView(R.layout._loading_store_help_layout_empty)
            } else {
                binding.srl.finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter?.getUseRechargeLog()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter?.getUseRechargeLog(true)
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    @Subscribe
    fun onMessage(event: UserOrderDeleteSuccessEvent) {
        // Any order-deletion event reloads the list from the first page through onRefresh.
        binding.srl.autoRefresh()
    }

    override fun initVariable() {
    }

    private fun showPopupLoading() {
        asLoading.show()
    }

    override fun dismissLoad() {
        asLoading.dismiss()
    }

}
