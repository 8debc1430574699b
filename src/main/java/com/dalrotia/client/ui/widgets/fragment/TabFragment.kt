/*
 * Shows a channel's news list: initVariable reads the arguments, initView wires the list and the
 * pull gestures, and loadData asks the presenter for the first page. Every load goes through the
 * presenter, which calls back into showPage. That method appends a next page or replaces the list
 * after a refresh, and ends the refresh control's indicator. Video widgets in bound rows are
 * tracked by the adapter so refreshes, pauses and row recycling can stop their players. updateData
 * switches the ids in place and reloads without recreating the fragment.
 */
package com.dalrotia.client.ui.widgets.fragment

import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentContentBinding
import com.dalrotia.client.databinding.ItemReviewNewsBinding
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.ui.UiWidgetFactory
import com.dalrotia.client.ui.guanghuai_new_main.ContentPresenter
import com.dalrotia.client.ui.guanghuai_new_main.ContentView
import com.dalrotia.client.ui.widgets.NewsNormalTitleVideoWidget
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

/**
 * The news list of one channel, or of one of its columns: pulled down it reloads the first page,
 * pulled up it asks for the next one. Arguments: channelId, columnId, channelType.
 */
open class TabFragment : BaseFragment<ContentPresenter, FragmentContentBinding>(), ContentView {

    private var channelId: String? = null
    private var columnId: String? = null
    private var channelType: String? = null
    private val mAdapter = WidgetAdapter()

    override fun initVariable() {
        // The arguments are read only while channelId is unset, so ids already given by updateData
        // before this runs are not overwritten.
        if (channelId == null) {
            channelId = arguments?.getString("channelId")
            columnId = arguments?.getString("columnId")
            channelType = arguments?.getString("channelType")
        }
    }

    override fun initView() {
        binding.rvContent.layoutManager = LinearLayoutManager(context)
        binding.rvContent.adapter = mAdapter
        binding.srl.setOnRefreshListener { load(false) }
        binding.srl.setOnLoadMoreListener { load(true) }
    }

    override fun loadData() {
        load(false)
    }

    private fun load(isLoadMore: Boolean) {
        // isLoadMore tells the presenter whether to fetch the next page or start again from the
        // first; the callback passes the same flag on to showPage.
        mPresenter?.listForNewsByChannelId(channelId, columnId, isLoadMore) {
            showPage(isLoadMore, it)
        }
    }

    /**
     * Shows another column of the channel. A column that is a web page opens in OutLinkActivity
     * and the list stays as it was.
     */
    fun updateData(channelId: String, columnId: String?, channelType: String?, columnH5: String? = null) {
        // A non-empty columnH5 only navigates; the ids and the list shown stay as before.
        if (!columnH5.isNullOrEmpty()) {
            ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                .withString("linkUrl", columnH5)
                .navigation()
            return
        }
        this.channelId = channelId
        this.columnId = columnId
        this.channelType = channelType
        // Without a view the binding cannot be used, so the new ids are only stored and the next
        // load uses them.
        if (view != null) load(false)
    }

    /** Pulls the list down as the user would, which reloads the first page. */
    fun autoRefresh() {
        // autoRefresh fires the refresh listener set in initView, which runs load(false).
        if (view != null) binding.srl.autoRefresh()
    }

    fun stopVideo() {
        // videoReset comes first because it still needs the player reference that resetPlayer
        // clears.
        mAdapter.videoWidgets.forEach {
            it.videoReset()
            it.resetPlayer()
        }
    }

    override fun showPage(isLoadMore: Boolean, data: ArrayList<BaseWidgetData>) {
        if (isLoadMore) {
            // A full page means more may follow. With a page size of 20, a page of 12 items ends
            // paging with no more data.
            if (data.size >= AppInfoUtils.appPageSize) {
                binding.srl.finishLoadMore()
            } else {
                binding.srl.finishLoadMoreWithNoMoreData()
            }
            mAdapter.addData(data)
        } else {
            binding.srl.finishRefresh()
            // Clears the no-more-data state left by earlier paging, so pulling up works again
            // after a refresh.
            binding.srl.resetNoMoreData()
            // Players are stopped before setList replaces the rows that hold them.
            stopVideo()
            mAdapter.setList(data)
        }
    }

    override fun showError(e: ApiException?) {
        super.showError(e)
        // Both indicators are ended as failed, because the error may come from either a refresh or
        // a load-more.
        binding.srl.finishRefresh(false)
        binding.srl.finishLoadMore(false)
    }

    override fun onPause() {
        super.onPause()
        // Any playing video stops when the fragment leaves the foreground.
        stopVideo()
    }

    inner class WidgetAdapter : BindingQuickAdapter<BaseWidgetData, ItemReviewNewsBinding>() {

        /**
         * Holds the video widgets of rows bound so far; convert removes a row's widget when that
         * row is rebound.
         */
        val videoWidgets = ArrayList<NewsNormalTitleVideoWidget>()

        override fun convert(holder: BindingHolder<ItemReviewNewsBinding>, item: BaseWidgetData) {
            // A recycled row still holds its previous item's widget. If that widget is a video, it
            // is dropped from videoWidgets and its player reset before the row is cleared.
            with(holder.binding) {
                (viewItem.getChildAt(0) as? NewsNormalTitleVideoWidget)?.let { videoWidgets.remove(it); it.videoReset(); it.resetPlayer() }
                viewItem.removeAllViews()
                selectIcon.visibility = android.view.View.GONE
                // When the factory gives no widget for the item, the row is left empty.
                val widget = UiWidgetFactory.getUiWidget(context, item, null) ?: return
                if (widget is NewsNormalTitleVideoWidget) videoWidgets.add(widget)
                viewItem.addView(
                    widget,
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                )
            }
        }
    }
}
