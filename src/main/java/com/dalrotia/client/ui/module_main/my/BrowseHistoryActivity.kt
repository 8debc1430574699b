/*
 * Shows the user's browse history as a paged list of widgets. loadData starts with onRefresh. Both
 * onRefresh and onLoadMore ask the presenter for a page and pass the result to fetchData.
 * fetchData replaces the list on a refresh and appends to it on a load-more, then closes the
 * matching refresh or load-more state. The adapter's video state is reset whenever the page pauses
 * or is destroyed.
 */
package com.dalrotia.client.ui.module_main.my

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityBrowseHistoryBinding
import com.dalrotia.client.net.IView
import com.dalrotia.client.other.RefreshLoadMoreListener
import com.dalrotia.client.ui.UiIWidgetInflateAdapter

class BrowseHistoryActivity :
    BaseActivity<BrowseHistoryPresenter, ActivityBrowseHistoryBinding>(),
    IView, RefreshLoadMoreListener {

    private val mAdapter = UiIWidgetInflateAdapter()

    /**
     * The list, rather than the whole layout, is handed to the base class as the view to wrap with
     * state views.
     */
    override fun wrapViewWithStateLayout(): View {
        return binding.rrList
    }

    override fun getPageTitle(): String {
        return "浏览历史"
    }

    override fun initVariable() {
    }

    override fun initView() {
        binding.titleBar.ivMore.visibility = View.GONE
        binding.titleBar.ivTitle.visibility = View.GONE
        binding.titleBar.tvTitle.visibility = View.VISIBLE
        binding.titleBar.tvTitle.text = "浏览记录"

        // Loading is shown before the list is wired up; the first request only starts when
        // loadData calls onRefresh.
        showLoading()

        binding.rrList.setLayoutManager(LinearLayoutManager(this))
        binding.rrList.setAdapter(mAdapter)
        binding.rrList.setRefreshLoadMoreListener(this)
    }

    override fun loadData() {
        onRefresh()
    }

    override fun onRefresh() {
        mPresenter?.queryWatchHistory(true) { data, isRefresh, hasMore ->
            fetchData(data, isRefresh, hasMore)
        }
    }

    override fun onLoadMore() {
        mPresenter?.queryWatchHistory(false) { data, isRefresh, hasMore ->
            fetchData(data, isRefresh, hasMore)
        }
    }

    /**
     * isRefresh picks between replace and append. hasMore is used only on the load-more branch,
     * where it tells finishLoadMore whether more pages remain, and a refresh ignores it.
     */
    fun fetchData(data: java.util.ArrayList<BaseWidgetData>, isRefresh: Boolean, hasMore: Boolean) {
        if (isRefresh) {
            mAdapter.setList(data)
            binding.rrList.finishRefresh()
        } else {
            mAdapter.addData(data)
            binding.rrList.finishLoadMore(hasMore)
        }
    }

    override fun onPause() {
        // The adapter's video state is reset before calling super, both here and in onDestroy.
        mAdapter.onVideoReset()
        super.onPause()
    }

    override fun onDestroy() {
        mAdapter.onVideoReset()
        super.onDestroy()
    }
}
