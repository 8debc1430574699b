/*
 * Lists published content page by page in a refresh layout. loadData and pull-to-refresh ask the
 * presenter for the first page, load-more asks for the next page, and the presenter answers
 * through getApproveListSuccess. The token and app id from the launching intent go with every
 * request. The user info callback of PublishHomeView does nothing here, and each row is drawn by
 * UiWidgetFactory.
 */
package com.dalrotia.client.ui.module_province.cb.sh

import android.view.View
import android.widget.LinearLayout
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.CurrentUserInfoResponse
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ItemReviewNewsBinding
import com.dalrotia.client.databinding.MinewenActivityBinding
import com.dalrotia.client.ui.UiWidgetFactory
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Everything published on the platform, page by page: the publish home's "all" list.
 */
class AllPublishActivity : BaseActivity<PublishHomePresenter, MinewenActivityBinding>(), PublishHomeView,
    OnRefreshLoadMoreListener {
    /**
     * Both values are read from the intent in initVariable, are empty when missing, and are sent
     * with every list request.
     */
    private var cbToken = ""
    private var appId = ""
    private val mAdapter = PublishedAdapter()

    override fun initVariable() {
        cbToken = intent.getStringExtra("cbToken") ?: ""
        appId = intent.getStringExtra("appId") ?: ""
    }

    override fun initView() {
        binding.topTitle.title.text = "全部发布"
        binding.topTitle.imgBack.setOnClickListener { finish() }
        binding.topTitle.proBack.setOnClickListener { finish() }
        binding.srl.setOnRefreshLoadMoreListener(this)
        binding.rvMenu.adapter = mAdapter
    }

    override fun loadData() {
        mPresenter?.appPageCmsContentList(cbToken, appId, "")
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter?.appPageCmsContentList(cbToken, appId, "")
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The true flag marks a next-page request; the empty third argument is the same in all
        // three calls.
        mPresenter?.appPageCmsContentList(cbToken, appId, "", true)
    }

    override fun getCurrentUserInfoSuccess(data: CurrentUserInfoResponse) {
    }

    override fun getApproveListSuccess(data: ArrayList<BaseWidgetData>, isLoadMore: Boolean) {
        if (isLoadMore) {
            // A full page means more may follow, and a shorter page ends paging. For example, with
            // a page size of 10, a page of 7 items stops load-more.
            if (data.size >= AppInfoUtils.appPageSize) binding.srl.finishLoadMore() else binding.srl.finishLoadMoreWithNoMoreData()
            mAdapter.addData(data)
        } else {
            // An empty first page sets the empty view before the list is replaced.
            if (data.isEmpty()) mAdapter.setEmptyView(R.layout._loading_store_help_layout_empty)
            binding.srl.finishRefresh()
            mAdapter.setList(data)
        }
    }

    inner class PublishedAdapter : BindingQuickAdapter<BaseWidgetData, ItemReviewNewsBinding>(), LoadMoreModule {
        override fun convert(holder: BindingHolder<ItemReviewNewsBinding>, item: BaseWidgetData) {
            // Rows are recycled, so the previous widget is removed first. The select icon is
            // hidden, and when the factory returns null the row stays empty.
            holder.binding.viewItem.removeAllViews()
            holder.binding.selectIcon.visibility = View.GONE
            val widget = UiWidgetFactory.getUiWidget(context, item, null) ?: return
            holder.binding.viewItem.addView(
                widget, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            )
        }
    }
}
