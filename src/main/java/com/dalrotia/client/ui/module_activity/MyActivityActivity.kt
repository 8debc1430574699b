/*
 * Shows the user's activity participation records as a paged list with pull-to-refresh and
 * load-more. Both gestures ask the presenter for data through queryActivityInfoList, with true
 * passed only for load-more. Pages come back through initData or addData, which both go through
 * showPage. showPage sets the refresh layout's finish state and keeps mActivityList and the
 * adapter in step. Tapping a row opens a routed screen for that activity's id.
 */
package com.dalrotia.client.ui.module_activity

import android.graphics.Color
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dortaza.logger.Logger
import com.brineno.guanhuaiclient.entity.ActivityInfoEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityMyActivityBinding
import com.dalrotia.client.databinding.LayoutTopImgBottomTextWidgetBinding
import com.dalrotia.client.ext.toJson
import com.dalrotia.client.ext.visible
import com.dalrotia.client.ext.withLogin
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class MyActivityActivity : BaseActivity<MyActivityPresenter, ActivityMyActivityBinding>(), MyActivityView, OnRefreshLoadMoreListener {
    override fun initVariable() {
    }


    private val mAdapter: TopicArticleListAdapter = TopicArticleListAdapter()

    private val mActivityList: ArrayList<ActivityInfoEntity> = ArrayList()


    override fun initView() {

        binding.root.setBackgroundColor(Color.parseColor("#F7F7F7"))

        // The activity itself handles both the refresh and the load-more callbacks, so onRefresh
        // and onLoadMore below are the only entry points for gestures.
        binding.srl.setOnRefreshLoadMoreListener(this)
        binding.rvContent.adapter = mAdapter

        binding.titleBar.ivTitle.apply {
            visible(false)
        }
        binding.titleBar.ivMore.apply {
            visible(false)
        }
        binding.titleBar.root.setBackgroundColor(Color.WHITE)
        binding.titleBar.tvTitle.apply {
            visible(true)
        }
        binding.titleBar.tvTitle.setText("参与记录查询")
    }

    override fun loadData() {
        // Called with no flag, unlike onLoadMore, which passes true to request a further page.
        mPresenter?.queryActivityInfoList()
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Passing true is the only thing that separates this request from a refresh.
        mPresenter?.queryActivityInfoList(true)

    }

    override fun addData(data: ArrayList<ActivityInfoEntity>) {
        showPage(true, data)
    }

    override fun initData(data: ArrayList<ActivityInfoEntity>) {
        showPage(false, data)
    }

    /**
     * Routes every page from the presenter: isLoadMore true appends and closes the load-more
     * state, false replaces the list and closes the refresh state. mActivityList is cleared and
     * refilled alongside the adapter, so both hold the same rows.
     */
    fun showPage(isLoadMore: Boolean, data: ArrayList<ActivityInfoEntity>) {

        Logger.d(TAG, data.toJson())
        if (data.isNotEmpty()) {
            // For example, with appPageSize 10, a page of 7 rows stops further loading, while a
            // page of 10 rows leaves load-more open.
            if (isLoadMore) {
                // A page shorter than the page size means there is nothing more to load
                if (data.size < AppInfoUtils.appPageSize) {
                    binding.srl.finishLoadMoreWithNoMoreData()
                } else {
                    binding.srl.finishLoadMore()
                }
                mActivityList.addAll(data)
                mAdapter.addData(data)
            } else {
                mActivityList.clear()
                mActivityList.addAll(data)
                binding.srl.finishRefresh()
                mAdapter.setList(data)
            }
        } else {
            // An empty load-more page appends nothing and just closes loading for good.
            if (isLoadMore) {
                binding.srl.finishLoadMoreWithNoMoreData()
            } else {
                binding.srl.finishRefresh()
                // An empty refresh drops any old rows from both lists, so the empty layout is not
                // shown over stale data.
                mActivityList.clear()
                mAdapter.setList(ArrayList())
                mAdapter.setEmptyView(R.layout._loading_layout_empty)
            }
        }

    }

    /**
     * The adapter implements LoadMoreModule alongside the binding adapter base.
     */
    inner class TopicArticleListAdapter : BindingQuickAdapter<ActivityInfoEntity, LayoutTopImgBottomTextWidgetBinding>(), LoadMoreModule {

        override fun convert(
            holder: BindingHolder<LayoutTopImgBottomTextWidgetBinding>,
            data: ActivityInfoEntity
        ) {
            holder.binding.apply {

                tvActivityName?.text = data.name

                tvTime?.text = "截止时间：${data.endTime}"

                start?.text = "参与记录查询"

                // A null cover image is passed as an empty string rather than null.
                GlideEngine.getInstance().loadRoundedPhoto(
                    context, data.coverImage ?: "",
                    contentImage
                )

                root.setOnClickListener {
                    // The id is turned into a string for the route extra, and withLogin is applied
                    // before navigation.
                    ARouter.getInstance().build("/MODULE_ACTIVITY/MyActivityListActivity")
                        .withString("activityId", data.id.toString())
                        .withLogin().navigation()
                }
            }
        }
    }

}
