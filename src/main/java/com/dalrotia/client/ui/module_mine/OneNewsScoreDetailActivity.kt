/*
 * Paged list of integral records with pull-to-refresh and load-more, using the same merge rules as
 * the bean record screen. Here the presenter returns each page by calling getScoreDetailList, the
 * OneNewsScoreDetailView method, rather than a lambda. isLoadMore and newPage are set before each
 * request, because getScoreDetailList reads isLoadMore to choose between replacing the list and
 * appending to it. The title text is built from the integral_label string resource.
 */
package com.dalrotia.client.ui.module_mine

import android.view.View
import com.brineno.guanhuaiclient.entity.ScoreRecordEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsScoreDetailBinding
import com.dalrotia.client.util.AppInfoUtils

class OneNewsScoreDetailActivity : BaseActivity<OneNewsScoreDetailPresenter, ActivityOneNewsScoreDetailBinding>(), OneNewsScoreDetailView,
    OnRefreshLoadMoreListener {
    /**
     * Set before every request and read in getScoreDetailList to choose append or replace.
     */
    private var isLoadMore = false
    /**
     * Holds every loaded page; the adapter is given this same list after each merge.
     */
    private val records = arrayListOf<ScoreRecordEntity>()
    private val recordAdapter =
        ScoreDetailAdapter()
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
                this.tvTitle.text = "${getString(R.string.integral_label)}明细"
                this.ivTitle.visibility = View.GONE
                this.ivMore.visibility = View.GONE
            }
            srl.setOnRefreshLoadMoreListener(this@OneNewsScoreDetailActivity)
            rvTopicItem.adapter = recordAdapter
        }
    }

    override fun loadData() {
        isLoadMore = false
        // Relies on the presenter's default first page.
        mPresenter?.userIntegralRecordList()
    }

    override fun getPageTitle(): String {
        return "${getString(R.string.integral_label)}明细"
    }

    /**
     * Called by the presenter with one page. The matching indicator is stopped first, then the
     * page is merged into records.
     */
    override fun getScoreDetailList(data: ArrayList<ScoreRecordEntity>) {
        if (isLoadMore) binding.srl.finishLoadMore() else binding.srl.finishRefresh()
        if (data.isNotEmpty()) {
            if (isLoadMore) {
                // A page shorter than appPageSize marks the end. With a size of 10, a page of 7
                // items stops further loading.
                if (data.size < AppInfoUtils.appPageSize) binding.srl.finishLoadMoreWithNoMoreData()
            } else {
                // A refresh discards the earlier pages before adding the new ones.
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
        // The flag and the page are reset before the request so the result replaces the list.
        mPresenter?.userIntegralRecordList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the request; the result is then appended.
        newPage++
        isLoadMore = true
        mPresenter?.userIntegralRecordList(newPage)
    }
}
