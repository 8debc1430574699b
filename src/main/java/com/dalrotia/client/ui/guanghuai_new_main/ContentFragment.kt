/*
 * Shows one channel's news list as a RecyclerView of widgets that UiWidgetFactory builds per item.
 * The fragment reads its channel and column ids from the arguments set by newInstance and passes
 * them to ContentPresenter in loadData. The presenter answers through a callback that calls
 * showPage. showPage keeps newsList and the adapter in step and closes the refresh or load-more
 * state of the srl layout.
 */
package com.dalrotia.client.ui.guanghuai_new_main

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dortaza.logger.Logger
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentContentBinding
import com.dalrotia.client.databinding.ItemReviewNewsBinding
import com.dalrotia.client.ext.toJson
import com.dalrotia.client.ui.UiWidgetFactory
import com.dalrotia.client.ui.widgets.NewsNormalTitleVideoWidget
import com.dalrotia.client.ui.widgets.RecommendVideoWidget
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

/**
 * Shows one channel's news list. Results come back through showPage.
 */
class ContentFragment : BaseFragment<ContentPresenter, FragmentContentBinding>(), ContentView {
    private val newsList: ArrayList<BaseWidgetData> = ArrayList()

    companion object {
        // Column id is stored as a string; a null columnId becomes the text "null", which
        // ContentPresenter turns into an empty column id.
        fun newInstance(tab: PlateChannelEntity, position: Int): ContentFragment {
            val fragment = ContentFragment()
            val bundle = Bundle()
            bundle.putString("tabName", tab.channelName)
            bundle.putInt("position", position)
            bundle.putString("channelId", tab.channelId)
            bundle.putString("columnId", tab.columnId.toString())
            fragment.arguments = bundle
            return fragment
        }
    }

    private var tabName: String? = null

    private var position: Int = 0

    private var radian: Int? = null

    private var channelId: String? = null

    private var columnId: String? = null

    private val mTopicAdapter = TopicArticleListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fields keep their defaults when there are no arguments, so channelId and columnId are
        // then null in the request.
        val bundle = arguments
        if (bundle != null) {
            tabName = bundle.getString("tabName")
            position = bundle.getInt("position")
            channelId = bundle.getString("channelId")
            columnId = bundle.getString("columnId")
        }
    }

    override fun initVariable() {

    }

    override fun initView() {
        binding.rvContent.adapter = mTopicAdapter
        binding.rvContent.layoutManager = LinearLayoutManager(context)
    }

    override fun loadData() {
        // Always a fresh load (isLoadMore defaults to false), so the presenter restarts at page 1
        // and the result replaces the list.
        mPresenter?.listForNewsByChannelId(channelId = channelId, columnId = columnId) {
            this.showPage(false, it)
        }
    }

    override fun showPage(isLoadMore: Boolean, data: ArrayList<BaseWidgetData>) {
        Logger.d(javaClass.simpleName, data.toJson())
        // The empty view is set only when a fresh load returns nothing; an empty load-more page
        // leaves the current rows alone.
        if (isLoadMore == false && data.isEmpty()) {
            mTopicAdapter.setEmptyView(R.layout._loading_store_help_layout_empty)
        }
        // A fresh load clears newsList first, so it holds only the new page; a load-more page is
        // appended.
        if (!isLoadMore) {
            this.newsList.clear()
        }
        this.newsList.addAll(data)
        if (isLoadMore) {
            // A full page means more may follow; a shorter one ends paging, e.g. 7 items with a
            // page size of 10 shows no more data.
            if (data.size >= AppInfoUtils.appPageSize) {
                binding.srl.finishLoadMore()
            } else {
                binding.srl.finishLoadMoreWithNoMoreData()
            }
            mTopicAdapter.addData(data)
        } else {
            binding.srl.finishRefresh()
            mTopicAdapter.setList(data)
        }
    }

    /**
     * Each row is an empty container that gets a freshly built widget on every bind, so rows are
     * not reused by widget type.
     */
    inner class TopicArticleListAdapter :
        BindingQuickAdapter<BaseWidgetData, ItemReviewNewsBinding>(), LoadMoreModule {

        var videoWidget: NewsNormalTitleVideoWidget? = null
        var recommendVideo: RecommendVideoWidget? = null

        /**
         * Stops and resets whichever of the two video widgets has been set; a null field is
         * skipped.
         */
        fun onVideoReset() {
            videoWidget?.let {
                it.videoReset()
                it.resetPlayer()
            }
            recommendVideo?.let {
                it.videoReset()
                it.resetPlayer()
            }
        }

        /**
         * Clears the container before adding, because a recycled holder still holds the widget of
         * its previous item.
         */
        override fun convert(
            holder: BindingQuickAdapter.BindingHolder<ItemReviewNewsBinding>, item: BaseWidgetData
        ) {
            with(holder.binding) {
                viewItem.removeAllViews()
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.topMargin = 0
                // Only the last row gets a 15dp bottom margin, so the list ends with a gap; all
                // other rows have none.
                if (holder.layoutPosition == data.size - 1) {
                    params.bottomMargin =
                        SizeUtils.dp2px(15f)
                } else params.bottomMargin = 0
                // When the factory returns null for an item, the row stays empty rather than
                // failing.
                val widget = UiWidgetFactory.getUiWidget(context, item, null)
                selectIcon.visibility = View.GONE
                if (widget != null) {
                    viewItem.addView(widget, params)
                }
            }
        }
    }
}
