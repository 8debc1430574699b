/*
 * Shows a paged list of activities for one channel and column inside the refresh layout that is
 * the binding root. Requests go out through the presenter from loadData, onRefresh, onLoadMore and
 * autoRefresh. Results come back through initData (first page) or addData (next page). Both of
 * these feed showPage, which sets the refresh or load-more state, keeps mActivityList in step and
 * updates the adapter. Each row shows the activity's name, time and status label. Tapping a row
 * routes by activity type to a quiz, vote or web page, asking for login first when isOut is 0.
 * initVariable must run before initView, because initView reads needRefresh.
 */
package com.dalrotia.client.ui.module_vote

import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dortaza.logger.Logger
import com.brineno.guanhuaiclient.entity.ActivityInfoEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.PhoneApplication
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentOneNewsActivityBinding
import com.dalrotia.client.databinding.LayoutTopImgBottomTextWidgetBinding
import com.dalrotia.client.ext.toJson
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class OneNewsActivityFragment :
    BaseFragment<OneNewsActivityPresenter, FragmentOneNewsActivityBinding>(),
    OneNewsActivityView,
    OnRefreshLoadMoreListener {

    private var channelId: String? = null
    private var columnId: String? = null
    /**
     * Read from the arguments; when false, initView turns off pull-to-refresh on the root layout.
     */
    private var needRefresh: Boolean = true
    /**
     * Decides whether autoRefresh plays the layout's refresh animation or calls loadData directly.
     */
    private var isShowRefreshAni: Boolean = true

    private val mAdapter = TopicArticleListAdapter()
    private val mActivityList = ArrayList<ActivityInfoEntity>()

    /**
     * The empty layout set on the adapter here is what it shows when showPage passes an empty list
     * to setList.
     */
    override fun initVariable() {
        channelId = arguments?.getString("channelId") //频道id
        columnId = arguments?.getString("columnId") //栏目id
        // Both a missing bundle and a missing key give true.
        needRefresh = arguments?.getBoolean("needRefresh", true) ?: true
        isShowRefreshAni = arguments?.getBoolean("showRefreshAni", true) ?: true
        mAdapter.setEmptyView(R.layout._loading_layout_empty)
    }

    override fun initView() {
        binding.root.setBackgroundColor(resources.getColor(R.color.white))
        binding.root.setEnableRefresh(needRefresh)
        binding.root.setOnRefreshLoadMoreListener(this)
        binding.rvContent.adapter = mAdapter
        binding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {})
    }

    /**
     * Requests the first page; onRefresh and autoRefresh both go through here.
     */
    override fun loadData() {
        mPresenter?.queryActivityInfoList(channelId, columnId)
    }

    /**
     * addData calls this with isLoadMore true and initData with false, so each presenter answer
     * closes the matching load-more or refresh state.
     */
    fun showPage(isLoadMore: Boolean, data: ArrayList<ActivityInfoEntity>) {
        Logger.d(javaClass.simpleName, data.toJson())
        if (data.isNotEmpty()) {
            if (isLoadMore) {
                // A short page ends paging. With appPageSize 10, a load of 7 rows calls
                // finishLoadMoreWithNoMoreData, while a load of 10 rows leaves loading more open.
                if (data.size < AppInfoUtils.appPageSize) {
                    binding.root.finishLoadMoreWithNoMoreData()
                } else {
                    binding.root.finishLoadMore()
                }
                // mActivityList mirrors the adapter contents: rows are appended on load more and
                // the list is replaced on refresh.
                mActivityList.addAll(data)
                mAdapter.addData(data)
            } else {
                mActivityList.clear()
                mActivityList.addAll(data)
                binding.root.finishRefresh()
                mAdapter.setList(data)
            }
        } else {
            // An empty page on load more means the end of the data. An empty first page clears the
            // list and lets the adapter show its empty view.
            if (isLoadMore) {
                binding.root.finishLoadMoreWithNoMoreData()
            } else {
                mActivityList.clear()
                binding.root.finishRefresh()
                mAdapter.setList(data)
            }
        }
    }

    override fun addData(data: java.util.ArrayList<ActivityInfoEntity>) {
        showPage(true, data)
    }

    override fun initData(data: java.util.ArrayList<ActivityInfoEntity>) {
        showPage(false, data)
    }

    /**
     * 刷新数据
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()

    }

    /**
     * Runs the same query as loadData but passes true as the third argument, marking it as a
     * request for the next page.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter?.queryActivityInfoList(channelId, columnId, true)
    }

    /**
     * isSecond skips the animation and reloads directly. Otherwise, with isShowRefreshAni set, the
     * layout's autoRefresh shows the header and triggers onRefresh, which calls loadData.
     */
    fun autoRefresh(isSecond: Boolean = false) {
        if (isSecond) {
            loadData()
            return
        }
        if (isShowRefreshAni)
            binding.root.autoRefresh()
        else
            loadData()
    }

    inner class TopicArticleListAdapter :
        BindingQuickAdapter<ActivityInfoEntity, LayoutTopImgBottomTextWidgetBinding>(),
        LoadMoreModule {
        override fun convert(
            holder: BindingHolder<LayoutTopImgBottomTextWidgetBinding>,
            item: ActivityInfoEntity
        ) {
            holder.binding.apply {
                this.tvActivityName.text = item.name
                // By default the label shows the end time. Status 1 replaces it with the begin
                // time, so items that have not started show when they open.
                this.tvTime.text = "截止时间：${item.endTime}"
                when (item.status) {
                    1 -> {
                        this.start.text = "未开始"
                        this.tvTime.text = "开始时间：${item.beginTime}"

                    }
                    2 -> {
                        this.start.text = "立即参与"
                    }
                    3 -> {
                        this.start.text = "已结束"
                    }
                    else -> {
                    }
                }
                // A null coverImage is passed as an empty string.
                GlideEngine.getInstance()
                    .loadRoundedPhoto(context, item.coverImage ?: "", this.contentImage)
                this.root.setOnClickListener {
                    // Only items with isOut 0 need login. For those, a logged-out tap opens the
                    // code login screen and goes no further.
                    if (item.isOut == 0) {
                        if (!LoginUtils.isLogin()) {
                            ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
                            return@setOnClickListener
                        }
                    }
                    when (item.type) {
                        1, 2, 3, 4 -> {//答题
                            // Quiz types pass the item's type and status along, using 0 when
                            // either is null.
                            ARouter.getInstance()
                                .build("/MODULE_LEARN/LearnStartActivity")
                                .withString("title", item.name)
                                .withInt("type", item.type ?: 0)
                                .withInt("activityId", item.id!!)
                                .withInt("status", item.status ?: 0)
                                .navigation()
                        }
                        5 -> {//投票
                            ARouter.getInstance()
                                .build("/MODULE_VOTE/OneNewsVoteMainActivity")
                                .withInt("activityId", item.id ?: 0)
                                .navigation()
                        }
                        // Types 6 to 9 and every other type open the same in-app web page, built
                        // from the activity id. The login token is appended only for logged-in
                        // users, and is empty if getToken returns null.
                        6, 7, 8, 9 -> {//H5
                            var url = PhoneApplication.activity_url.format(item.id ?: 0)
                            if (LoginUtils.isLogin()) {
                                url += "&token=${LoginUtils.getToken() ?: ""}"
                            }
                            ARouter.getInstance()
                                .build("/MODULE_MAIN/OutLinkActivity")
                                .withString("needBack", "false")
                                .withString("title", item.name)
                                .withString("shareUrl", PhoneApplication.activity_share_url.format(item.id ?: 0))
                                .withString("linkUrl", url)
                                .navigation()
                        }
                        else -> {
                            var url = PhoneApplication.activity_url.format(item.id ?: 0)
                            if (LoginUtils.isLogin()) {
                                url += "&token=${LoginUtils.getToken() ?: ""}"
                            }
                            ARouter.getInstance()
                                .build("/MODULE_MAIN/OutLinkActivity")
                                .withString("needBack", "false")
                                .withString("title", item.name)
                                .withString("shareUrl", PhoneApplication.activity_share_url.format(item.id ?: 0))
                                .withString("linkUrl", url)
                                .navigation()
                        }
                    }
                }
            }
        }
    }
}
