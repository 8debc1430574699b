/*
 * Shows the participation records of one activity as a paged list that the user can pull to
 * refresh or scroll to load more. The activity forwards each refresh or load-more gesture to the
 * presenter, which reports back through initData or addData; both end in showPage, which updates
 * the adapter and ends the refresh-layout animation. Each row's status picks its visible buttons.
 * Those buttons open the activity's web page through ARouter, ask to confirm a recall and then
 * refresh the list, or show the rejection reason in a popup.
 */
package com.dalrotia.client.ui.module_activity

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dortaza.logger.Logger
import com.brineno.guanhuaiclient.entity.ActivityRecordEntity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityMyActivityBinding
import com.dalrotia.client.databinding.LayoutMyActivityListWidgetBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.toJson
import com.dalrotia.client.ext.visible
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.PhoneApplication
import com.dalrotia.client.ui.module_store.popup.OrderHistoryPop
import com.dalrotia.client.ui.module_store.popup.StoreDescPopup
import com.dalrotia.client.ui.popup.page.DefaultListener
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class MyActivityListActivity : BaseActivity<MyActivityListPresenter, ActivityMyActivityBinding>(),
    MyActivityListView, OnRefreshLoadMoreListener {

    /**
     * The adapter is an inner class, so its click handlers can reach mPresenter, binding and the
     * popup helpers of this activity.
     */
    private val mAdapter = TopicArticleListAdapter()
    private val mRecordList = ArrayList<ActivityRecordEntity>()

    /**
     * Stays null when the intent lacks the "activityId" extra; every presenter query then sends an
     * empty string instead.
     */
    private var activityId: String? = null

    /**
     * Assigned only when the right button of a status 3 row is clicked, so reading it before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var descPopup: BasePopupView

    override fun initVariable() {
        activityId = intent?.getStringExtra("activityId")
    }

    override fun initView() {
        binding.root.setBackgroundColor(Color.parseColor("#F7F7F7"))
        // The activity is both the refresh listener and the load-more listener, so both gestures
        // arrive at onRefresh and onLoadMore below.
        binding.srl.setOnRefreshLoadMoreListener(this)
        binding.rvContent.adapter = mAdapter
        binding.titleBar.root.setBackgroundColor(Color.WHITE)
        binding.titleBar.ivMore.visible(false)
        binding.titleBar.ivTitle.visible(false)
        binding.titleBar.tvTitle.visible(true)
        binding.titleBar.tvTitle.text = "参与记录查询"
    }

    override fun loadData() {
        // Sent without the load-more flag; pull-to-refresh and the recall callback's autoRefresh
        // both reach this call again.
        mPresenter?.queryActivityInfoList(activityId ?: "")
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Same query with the flag set to true, which marks it as a next-page request rather than
        // a reload.
        mPresenter?.queryActivityInfoList(activityId ?: "", true)
    }

    /**
     * The next-page result appends rows to the list.
     */
    override fun addData(data: ArrayList<ActivityRecordEntity>) {
        showPage(true, data)
    }

    /**
     * The first-page result replaces all current rows.
     */
    override fun initData(data: ArrayList<ActivityRecordEntity>) {
        showPage(false, data)
    }

    /**
     * Shared handler for first-page and next-page results; mRecordList is kept in step with the
     * adapter's rows.
     */
    fun showPage(isLoadMore: Boolean, data: ArrayList<ActivityRecordEntity>) {
        Logger.d(TAG, data.toJson())
        if (data.isNotEmpty()) {
            if (isLoadMore) {
                // A short page ends paging; with a page size of 10, 7 rows disable further
                // load-more. Exactly 10 rows keep it enabled, and if the next page is then empty
                // it is stopped in the empty branch below.
                if (data.size < AppInfoUtils.getAppPageSize()) {
                    binding.srl.finishLoadMoreWithNoMoreData()
                } else {
                    binding.srl.finishLoadMore()
                }
                mRecordList.addAll(data)
                mAdapter.addData(data)
            } else {
                // Cleared before refilling so that a refresh replaces the old records instead of
                // appending to them.
                mRecordList.clear()
                mRecordList.addAll(data)
                binding.srl.finishRefresh()
                mAdapter.setList(data)
            }
        } else {
            if (isLoadMore) {
                binding.srl.finishLoadMoreWithNoMoreData()
            } else {
                binding.srl.finishRefresh()
                // An empty first page finishes the refresh, clears the list and adapter rows, and
                // sets the empty view.
                mRecordList.clear()
                mAdapter.setList(ArrayList())
                mAdapter.setEmptyView(R.layout._loading_layout_empty)
            }
        }
    }

    /**
     * Shown just before the recall request; dismissLoad is the view callback that hides the same
     * loading view.
     */
    fun showPopupLoading(){
        asLoading.show()
    }
    override fun dismissLoad() {
        asLoading.dismiss()
    }

    inner class TopicArticleListAdapter :
        BindingQuickAdapter<ActivityRecordEntity, LayoutMyActivityListWidgetBinding>(),
        LoadMoreModule {
        override fun convert(
            holder: BindingHolder<LayoutMyActivityListWidgetBinding>,
            data: ActivityRecordEntity,
        ) {
            holder.binding.apply {
                // Shared by the start and left click handlers; each click assigns it afresh from
                // the template, so values from an earlier click never carry over.
                var url: String
                tvActivityName.text = data.activityBaseInfo?.name
                tvTime.text = "参与时间：" + data.createdTime
                // Reset on every bind because recycled rows keep their old text; statuses 2, 4 and
                // the default branch overwrite it.
                start.text = "参与记录查询"
                // The status decides which buttons are shown and which badge is loaded
                when (data.status) {
                    // Status 1 shows the two-button layout, where the right button asks to recall
                    // the entry.
                    1 -> {
                        start.visibility = View.GONE
                        buttonLayout.visibility = View.VISIBLE
                        left.text = "查看"
                        right.text = "撤回"
                        GlideEngine.getInstance()
                            .loadRoundedPhotoByRes(context, R.drawable.activity_dsh, ivStatus)
                    }
                    // Status 2 hides the button pair and shows only the single start button.
                    2 -> {
                        start.visibility = View.VISIBLE
                        buttonLayout.visibility = View.GONE
                        start.text = "查看"
                        GlideEngine.getInstance()
                            .loadRoundedPhotoByRes(context, R.drawable.activity_ytg, ivStatus)
                    }
                    // Status 3 shows both buttons, and the right one opens the rejection reason
                    // popup.
                    3 -> {
                        start.visibility = View.GONE
                        buttonLayout.visibility = View.VISIBLE
                        left.text = "编辑"
                        right.text = "查看驳回原因"
                        GlideEngine.getInstance()
                            .loadRoundedPhotoByRes(context, R.drawable.activity_bh, ivStatus)
                    }
                    4 -> {
                        start.visibility = View.VISIBLE
                        buttonLayout.visibility = View.GONE
                        start.text = "编辑"
                        GlideEngine.getInstance()
                            .loadRoundedPhotoByRes(context, R.drawable.activity_ych, ivStatus)
                    }
                    else -> {
                        start.visibility = View.VISIBLE
                        buttonLayout.visibility = View.GONE
                        start.text = "查看"
                        GlideEngine.getInstance()
                            .loadRoundedPhotoByRes(context, R.drawable.activity_ytg, ivStatus)
                    }
                }

                // The start and left buttons build the same URL and open the same page. Only one
                // of them is visible at a time, depending on the status.
                start.clickNoRepeat {
                    // The activityId is inserted into the activity_url template, and the token and
                    // signId are then added as extra parameters.
                    url = String.format(
                        PhoneApplication.activity_url,
                        data.activityId
                    )
                    if (LoginUtils.isLogin()) {
                        // The token is added only for a logged-in user, and a null token is sent
                        // as an empty value.
                        url += "&token=" + (LoginUtils.getToken() ?: "")
                    }
                    url += "&signId=" + data.signId
                    // Opens the link screen with the row's activity name as its title, and with
                    // sharing and the back control both turned off by the "false" flags.
                    ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                        .withString("needShare", "false")
                        .withString("needBack", "false")
                        .withString("title", data.activityBaseInfo?.name)
                        .withString("linkUrl", url).navigation()
                }


                left.clickNoRepeat {
                    url = String.format(
                        PhoneApplication.activity_url,
                        data.activityId
                    )
                    if (LoginUtils.isLogin()) {
                        url += "&token=" + (LoginUtils.getToken() ?: "")
                    }
                    url += "&signId=" + data.signId
                    ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                        .withString("needShare", "false")
                        .withString("needBack", "false")
                        .withString("title", data.activityBaseInfo?.name)
                        .withString("linkUrl", url).navigation()
                }

                // Only statuses 1 and 3 are handled, and those are the only statuses whose
                // branches above make the button pair visible.
                right.clickNoRepeat {
                    if (data.status == 1) {
                        // The confirmation can be closed only with one of its two buttons, because
                        // touching outside and pressing back are both disabled.
                        XPopup.Builder(this@MyActivityListActivity)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asCustom(
                                OrderHistoryPop(
                                    this@MyActivityListActivity,
                                    "确定要撤回吗？", "我再看看", "确定撤回", object : DefaultListener {
                                        override fun clickConfirm(content: String) {
                                            showPopupLoading()
                                            // Recalls by the record's id, not its signId. The
                                            // callback shows the server message and triggers
                                            // autoRefresh, which calls onRefresh and reloads the
                                            // first page so that the changed status appears.
                                            mPresenter?.recallActivitySurvey(data.id){
                                                ToastUtils.showShort(it.msg)
                                                binding.srl.autoRefresh()
                                            }
                                        }

                                        override fun clickCancel() {}
                                    })
                            )
                            .show()
                    } else if (data.status == 3) {
                        // The popup is kept in descPopup and shows data.reason under a fixed
                        // title. Its callback lambda is empty, so closing it does nothing else.
                        descPopup =
                            XPopup.Builder(this@MyActivityListActivity).dismissOnTouchOutside(true)
                                .dismissOnBackPressed(true).asCustom(
                                    StoreDescPopup(
                                        this@MyActivityListActivity, "驳回原因", data.reason
                                    ) {

                                    }
                                )
                        descPopup.show()
                    }
                }
            }
        }
    }
}
