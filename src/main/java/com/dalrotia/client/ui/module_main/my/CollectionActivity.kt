/*
 * Shows a paged list of collected items in a refreshable list. Refresh and load-more both ask the
 * presenter for a page, passing true for a refresh and false for the next page. The presenter's
 * callback goes to fetchData, which replaces the adapter's items or appends to them. The adapter's
 * video playback is reset when the screen pauses and again when it is destroyed.
 */
package com.dalrotia.client.ui.module_main.my

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityMyCollectionBinding
import com.dalrotia.client.net.IView
import com.dalrotia.client.other.RefreshLoadMoreListener
import com.dalrotia.client.ui.UiIWidgetInflateAdapter

/**
 * 我的收藏
 */
class CollectionActivity : BaseActivity<CollectionPresenter, ActivityMyCollectionBinding>(),
    IView, RefreshLoadMoreListener, OnItemClickListener {
    private val mAdapter = UiIWidgetInflateAdapter()

    override fun wrapViewWithStateLayout(): View = binding.rrList

    override fun initView() {
        binding.titleBar.ivMore.visibility = View.GONE
        binding.titleBar.ivTitle.visibility = View.GONE
        binding.titleBar.tvTitle.visibility = View.VISIBLE
        binding.titleBar.tvTitle.text = "我的收藏"
        // Loading is shown first. The list then gets its layout manager and adapter, and its
        // refresh and load-more events are routed to this activity.
        showLoading()
        binding.rrList.layoutManager = LinearLayoutManager(this)
        binding.rrList.adapter = mAdapter
        binding.rrList.setRefreshLoadMoreListener(this)
        mAdapter.setOnItemClickListener(this)
    }

    override fun loadData() {
        // The first load takes the same path as pull-to-refresh, so the first page replaces
        // whatever the adapter holds.
        onRefresh()
    }

    override fun onRefresh() {
        mPresenter?.queryCollectionList(true) { data, isRefresh, hasMore ->
            fetchData(data, isRefresh, hasMore)
        }
    }

    override fun onLoadMore() {
        mPresenter?.queryCollectionList(false) { data, isRefresh, hasMore ->
            fetchData(data, isRefresh, hasMore)
        }
    }

    /**
     * isRefresh chooses between replacing and appending. A refresh with 0 items installs the empty
     * layout and then sets the empty list. A load-more appends the page and passes hasMore on, so
     * a page with hasMore false ends paging.
     */
    fun fetchData(data: ArrayList<BaseWidgetData>, isRefresh: Boolean, hasMore: Boolean) {
        if (isRefresh) {
            val isEmpty = data.isEmpty()
            if (isEmpty) {
                // The empty view is set before setList, so the list it receives is already shown
                // with the empty layout.
                mAdapter.setEmptyView(R.layout._loading_layout_fav_empty)
            }
            mAdapter.setList(data)
            binding.rrList.finishRefresh()
        } else {
            mAdapter.addData(data)
            binding.rrList.finishLoadMore(hasMore)
        }
    }

    override fun onPause() {
        // Playing videos are reset on pause as well as on destroy, before the base class handles
        // either event.
        mAdapter.onVideoReset()
        super.onPause()
    }

    override fun onDestroy() {
        mAdapter.onVideoReset()
        super.onDestroy()
    }

    override fun initVariable() {}

    override fun getPageTitle(): String = "收藏"

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }


}
