/*
 * Shows a paged list of bean records with pull-to-refresh and load-more. loadData and onRefresh
 * request page 1, and onLoadMore requests the next page. Every result comes back through a
 * presenter lambda, is posted to the UI thread, and is merged by getBeanDetailList. That method
 * reads isLoadMore to pick which indicator to stop and whether to replace or append, so the flag
 * must be set before each request.
 */
package com.dalrotia.client.ui.module_mine

import android.view.View
import com.brineno.guanhuaiclient.entity.BeanRecordEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsScoreDetailBinding
import com.dalrotia.client.databinding.ItemScoreDetailBinding
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class OneNewsBeanDetailActivity : BaseActivity<OneNewsBeanDetailPresenter, ActivityOneNewsScoreDetailBinding>(), OneNewsBeanDetailView,
    OnRefreshLoadMoreListener {
    /**
     * Set before every request and read when the result arrives; true means append, false means
     * replace.
     */
    private var isLoadMore = false
    /**
     * Holds every page loaded so far and is handed to the adapter again after each merge.
     */
    private val records = arrayListOf<BeanRecordEntity>()
    private val recordAdapter =
        object : BindingQuickAdapter<BeanRecordEntity, ItemScoreDetailBinding>() {
            // Type codes "1", "2" and "4" each get their own label, and any other non-null code
            // gets the transfer label with userName. A null type leaves the name text unchanged.
            override fun convert(holder: BindingHolder<ItemScoreDetailBinding>, item: BeanRecordEntity) {
                item.type?.let {
                    when (it) {
                        "1" -> {
                            holder.binding.scoreDetailName.text = "【充值】"
                        }
                        "2" -> {
                            holder.binding.scoreDetailName.text = "【到店消费】${item.shopName}"
                        }
                        "4" -> {
                            holder.binding.scoreDetailName.text = "【${getString(R.string.integral_label)}兑换】${item.userName}"
                        }
                        else -> {
                            holder.binding.scoreDetailName.text = "【转账】${item.userName}"
                        }
                    }
                }
                // An income of "1" gives a plus sign and any other non-null value gives a minus
                // sign. For example, topUp "20" shows "+20" or "-20".
                item.income?.let {
                    if (it == "1")
                        holder.binding.scoreDetail.text = "+${item.topUp}"
                    else
                        holder.binding.scoreDetail.text = "-${item.topUp}"
                }
                holder.binding.scoreDetailTime.text = item.creationTime
            }
        }
    /**
     * Reset to 1 on refresh and incremented before each load-more request.
     */
    private var newPage = 1

    override fun initVariable() {
        recordAdapter.setEmptyView(R.layout._loading_layout_empty)
    }

    override fun initView() {
        with(binding) {
            this.titleBar.apply {
                this.tvTitle.visibility = View.VISIBLE
                this.tvTitle.text = "桐豆明细"
                this.ivTitle.visibility = View.GONE
                this.ivMore.visibility = View.GONE
            }
            srl.setOnRefreshLoadMoreListener(this@OneNewsBeanDetailActivity)
            rvTopicItem.adapter = recordAdapter
        }
    }

    /**
     * Uses the presenter's default page 1.
     */
    override fun loadData() {
        isLoadMore = false
        mPresenter?.beanDetail() { data ->
            runOnUiThread {
                getBeanDetailList(data)
            }

        }
    }
    override fun getPageTitle(): String {
        return "皖豆明细"
    }

    fun getBeanDetailList(data: ArrayList<BeanRecordEntity>) {
        // Stops whichever indicator matches the request that produced this data.
        if (isLoadMore) binding.srl.finishLoadMore() else binding.srl.finishRefresh()
        if (data.isNotEmpty()) {
            if (isLoadMore) {
                // A page shorter than appPageSize is taken as the last one. With a size of 10, a
                // page of 7 items ends loading.
                if (data.size < AppInfoUtils.appPageSize) binding.srl.finishLoadMoreWithNoMoreData()
            } else {
                // A refresh replaces the earlier pages.
                records.clear()
            }
            records.addAll(data)
            recordAdapter.setList(records)
        } else {
            // An empty refresh clears the list and shows the empty view; an empty load-more only
            // marks that there is no more data.
            if (!isLoadMore) {
                records.clear()
                recordAdapter.setList(records)
                recordAdapter.setEmptyView(R.layout._loading_layout_empty)
            } else {
                binding.srl.finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        isLoadMore = false
        newPage = 1
        mPresenter?.beanDetail() { data ->
            runOnUiThread {
                getBeanDetailList(data)
            }

        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page number is advanced before the request is sent.
        newPage++
        isLoadMore = true
        mPresenter?.beanDetail(newPage) { data ->
            runOnUiThread {
                getBeanDetailList(data)
            }

        }
    }
}
