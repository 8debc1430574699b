/*
 * Lists items awaiting review and lets the user select several of them and pass or fail them
 * together. Selection state lives on each BaseWidgetData in reviewList, which mirrors the
 * adapter's rows, and showSelectIcon decides whether rows show their toggle icon. askReview
 * records which button was pressed and shows the opinion popup. Its clickConfirm builds one
 * ReviewEntity per selected item and sends all of them in one createProIns call. A successful
 * batch leaves select mode and reloads the first page.
 */
package com.dalrotia.client.ui.module_review

import android.view.View
import android.widget.LinearLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.ReviewEntity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.FragmentListBinding
import com.dalrotia.client.databinding.ItemReviewNewsBinding
import com.dalrotia.client.net.ApiClient
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.UiWidgetFactory
import com.dalrotia.client.ui.modules_news.CommonNewsReviewActivity
import com.dalrotia.client.ui.widgets.DataObjectId
import com.dalrotia.client.ui.popup.page.DefaultListener
import com.dalrotia.client.ui.popup.page.ReviewNoPassPop
import com.dalrotia.client.ui.popup.page.ToastPop
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * The review centre: the items waiting for this user's review. In select mode a tap on an item
 * (also inside its widget, through [currentActivity]) toggles it, and the two buttons pass or fail
 * the selected items in one batch.
 */
class ReviewMainActivity : BaseActivity<ReviewMainPresenter, FragmentListBinding>(), ReviewMainView,
    OnRefreshLoadMoreListener, ReviewClickListener, DefaultListener {

    companion object {
        /** The review centre on screen, if any: the list widgets hand it their taps in select mode. */
        var currentActivity: ReviewMainActivity? = null
    }

    /**
     * Read by the adapter on every bind; change it through selectMode, which also rebinds the
     * rows.
     */
    var showSelectIcon = false
    var mReviewClickListener: ReviewClickListener? = null
    /**
     * Holds "true" or "false" as a string, set by the last button pressed and sent as is in each
     * ReviewEntity.
     */
    private var isApprove = "false"
    /**
     * Holds the same rows as the adapter, kept in step by getApproveListSuccess; selection is read
     * from here.
     */
    private val reviewList = arrayListOf<BaseWidgetData>()
    private val mAdapter = ReviewListAdapter()

    override fun initVariable() {
        // A static reference to this screen, which onDestroy clears only if it still points here.
        currentActivity = this
        mReviewClickListener = this
    }

    override fun initView() {
        binding.typeRecyclerView.visibility = View.GONE
        binding.selectLayout.visibility = View.VISIBLE
        binding.srl.setOnRefreshLoadMoreListener(this)
        binding.recyclerView.adapter = mAdapter
        binding.selectText.setOnClickListener { selectMode(true) }
        binding.selectCancel.setOnClickListener {
            // Cancel clears every selection before leaving select mode, so reopening select mode
            // starts with nothing selected.
            reviewList.forEach { it.isReviewSelect = false }
            selectMode(false)
        }
        binding.selectAll.setOnClickListener {
            // Select all marks every loaded row, including rows from load-more pages, but not
            // pages that have not been loaded yet.
            reviewList.forEach { it.isReviewSelect = true }
            mAdapter.notifyDataSetChanged()
        }
        binding.topCustomButton1.setOnClickListener { askReview("true") }
        binding.topCustomButton2.setOnClickListener { askReview("false") }
    }

    override fun loadData() {
        mPresenter?.getApproveList("")
    }

    private fun selectMode(on: Boolean) {
        showSelectIcon = on
        binding.selectText.visibility = if (on) View.GONE else View.VISIBLE
        val buttons = if (on) View.VISIBLE else View.GONE
        binding.selectCancel.visibility = buttons
        binding.selectAll.visibility = buttons
        binding.topCustomButton1.visibility = buttons
        binding.topCustomButton2.visibility = buttons
        mAdapter.notifyDataSetChanged()
    }

    /** Asks the review opinion when something is selected; [approve] says which button was pressed. */
    private fun askReview(approve: String) {
        isApprove = approve
        // With nothing selected, only a notice shows and no request is sent.
        val popup = if (reviewList.any { it.isReviewSelect }) ReviewNoPassPop(this, this) else ToastPop(this, "请选择审核内容")
        // dismissOnTouchOutside(false) keeps the popup open until the user answers it.
        XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(popup).show()
    }

    override fun clickConfirm(content: String) {
        // Only selected rows are sent, with their ids converted to strings. For example, three
        // selected rows out of ten give three entities sharing the same content and isApprove.
        val reviews = reviewList.filter { it.isReviewSelect }.map {
            ReviewEntity(
                dataObjId = it.dataObjId.toString(), id = it.id.toString(), proInsId = it.proInsId, content = content,
                title = it.title, isApprove = isApprove, officialId = AppInfoUtils.getOfficialId()
            )
        }
        // On failure the selection and select mode both stay, so the user can retry with the same
        // items.
        mPresenter?.createProIns(ArrayList(reviews)) { success, msg ->
            if (success) {
                ToastUtils.showShort("审核完成")
                selectMode(false)
                mPresenter?.getApproveList("")
            } else {
                XPopup.Builder(this).asCustom(ToastPop(this, msg)).show()
            }
        }
    }

    override fun clickItem(id: Int) {
        // Toggles every row with that id, so a duplicated id flips all of its copies.
        reviewList.filter { it.id == id }.forEach { it.isReviewSelect = !it.isReviewSelect }
        mAdapter.notifyDataSetChanged()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter?.getApproveList("")
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter?.getApproveList("", true)
    }

    override fun dismissLoad() {
    }

    override fun getApproveListSuccess(data: ArrayList<BaseWidgetData>, isLoadMore: Boolean, statusFlag: String) {
        // A fresh load clears reviewList, which drops any selection. The empty layout is set only
        // when that first page is empty.
        if (!isLoadMore) {
            reviewList.clear()
            if (data.isEmpty()) mAdapter.setEmptyView(R.layout._loading_store_help_layout_empty)
        }
        reviewList.addAll(data)
        if (isLoadMore) {
            // A page shorter than appPageSize ends paging: with a size of 20 and 7 rows returned,
            // no more data is shown, while a full page leaves load-more on.
            if (data.size >= AppInfoUtils.appPageSize) binding.srl.finishLoadMore() else binding.srl.finishLoadMoreWithNoMoreData()
            mAdapter.addData(data)
        } else {
            binding.srl.finishRefresh()
            mAdapter.setList(data)
        }
    }

    /** Opens a row's review screen with the extras it reads; the centre reviews in the app's own account (edit mode 0). */
    private fun openReview(item: BaseWidgetData) {
        // Only article, picture set, video and audio items open; any other type returns early and
        // the tap does nothing.
        val route = when (item.dataObjId) {
            DataObjectId.TYPE_ARTICLE.value, DataObjectId.TYPE_PIC_SET.value -> "/MODULE_NEWS/CommonNewsReviewActivity"
            DataObjectId.TYPE_VIDEO.value -> "/MODULE_VIDEO/OneNewsVideoReviewActivity"
            DataObjectId.TYPE_AUDIO.value -> "/MODULE_AUDIO/OneNewsAudioReviewActivity"
            else -> return
        }
        ARouter.getInstance().build(route)
            .withString("contId", item.id.toString())
            .withString("dataObjId", item.dataObjId.toString())
            .withString("statusFlag", item.statusFlag ?: "")
            .withString("baseUrl", ApiClient.BASE_URL)
            .withInt("editMode", 0)
            .withString("cbToken", "")
            .withString("appId", "")
            .withString("officialId", AppInfoUtils.getOfficialId())
            .navigation(this, CommonNewsReviewActivity.REVIEW_SUCCESS_REQUEST)
    }

    override fun onDestroy() {
        // Clears the static reference only if no newer review centre has replaced it, so a newer
        // instance stays reachable.
        if (currentActivity === this) currentActivity = null
        super.onDestroy()
    }

    /** Each row: the item's widget, and its select icon while select mode is on. */
    inner class ReviewListAdapter : BindingQuickAdapter<BaseWidgetData, ItemReviewNewsBinding>(), LoadMoreModule {
        override fun convert(holder: BindingHolder<ItemReviewNewsBinding>, item: BaseWidgetData) {
            // Rows are recycled, so the old widget is removed before a new one is added.
            holder.binding.viewItem.removeAllViews()
            holder.binding.selectIcon.visibility = if (showSelectIcon) View.VISIBLE else View.GONE
            // The icon image reflects isReviewSelect on each bind, which is why selection changes
            // call notifyDataSetChanged.
            GlideEngine.instance.loadRoundedPhotoWithOutPlaceHolder(
                context, if (item.isReviewSelect) R.drawable.review_selected else R.drawable.review_unselect, holder.binding.selectIcon
            )
            // A null id is sent as 0.
            holder.binding.selectIcon.setOnClickListener { clickItem(item.id ?: 0) }
            // When the factory returns no widget, the row keeps only its icon and has no tap
            // action.
            val widget = UiWidgetFactory.getUiWidget(context, item, null) ?: return
            widget.setOnClickListener { openReview(item) }
            holder.binding.viewItem.addView(
                widget, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            )
        }
    }
}
