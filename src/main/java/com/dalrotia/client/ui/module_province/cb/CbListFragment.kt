/*
 * Shows one tab of content waiting for review, loaded page by page through
 * ReviewMainPresenter.getApproveList, and lets the user approve or reject several selected items
 * at once. onCreate reads the arguments packed by newInstance. initView wires the refresh layout,
 * the adapter and the selection-mode buttons. loadData, onRefresh, onLoadMore and onResume all ask
 * the presenter for data, and its getApproveListSuccess callback fills both the adapter and
 * reviewList. Selection is held in each item's isReviewSelect flag. The two top buttons record
 * isApprove and open ReviewNoPassPop, and clickConfirm then turns the selected items into
 * ReviewEntity objects and sends them with createProIns.
 */
package com.dalrotia.client.ui.module_province.cb

import android.app.Activity
import android.os.Bundle
import android.widget.LinearLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.OaFromEvent
import com.brineno.guanhuaiclient.entity.ReviewEntity
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentListBinding
import com.dalrotia.client.databinding.ItemReviewNewsBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.UiWidgetFactory
import com.dalrotia.client.ui.module_review.ReviewClickListener
import com.dalrotia.client.ui.module_review.ReviewMainPresenter
import com.dalrotia.client.ui.module_review.ReviewMainView
import com.dalrotia.client.ui.modules_news.CommonNewsReviewActivity
import com.dalrotia.client.ui.popup.page.DefaultListener
import com.dalrotia.client.ui.popup.page.ReviewNoPassPop
import com.dalrotia.client.ui.popup.page.ToastPop
import com.dalrotia.client.ui.widgets.DataObjectId
import com.dalrotia.client.ui.widgets.NewsNormalTitleVideoWidget
import com.dalrotia.client.ui.widgets.RecommendVideoWidget
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.Subscribe
import android.view.View

/**
 * Acts as the presenter's view, as the listener for srl refresh and load-more, as the
 * DefaultListener handed to ReviewNoPassPop, and as a ReviewClickListener whose clickItem toggles
 * selection by id.
 */
class CbListFragment : BaseFragment<ReviewMainPresenter, FragmentListBinding>(),
    ReviewMainView, OnRefreshLoadMoreListener, DefaultListener, ReviewClickListener {

    var mReviewClickListener: ReviewClickListener? = null
    /**
     * Tab position from the arguments; 0 gives an empty statusFlag and shows the select bar, and
     * any other value gives statusFlag "1".
     */
    private var index: Int = 0
    private var officialId: Int = 0
    private var showSelectIcon = false
    private var cbToken: String = ""
    private var appId:String = ""
    /**
     * Starts as "0", and onCreate falls back to "0" again when the argument is absent.
     */
    private var accountId: String = "0"
    private val mTopicAdapter: TopicArticleListAdapter = TopicArticleListAdapter()
    /**
     * Sent with every list request and compared in getApproveListSuccess to decide whether
     * reviewList is updated.
     */
    private var statusFlag: String = ""
    /**
     * Items that selection, select-all, clickItem and clickConfirm work on; it is filled only when
     * the callback's statusFlag is empty.
     */
    private var reviewList: java.util.ArrayList<BaseWidgetData> = arrayListOf()
    private var baseUrl: String = ""
    /**
     * Passed to the article and video review pages; the audio route passes the literal 5 instead.
     */
    private var editMode = 2
    /**
     * Kept as the text "true" or "false"; the two top buttons set it before the popup opens, and
     * clickConfirm copies it into every ReviewEntity.
     */
    private var isApprove = "false"

    companion object {
        /**
         * 创建Fragment实例
         */
        fun newInstance(data: Int, cbToken: String, appId: String, baseUrl: String, officialId: Int, accountId: String): CbListFragment {
            val fragment = CbListFragment()
            val bundle = Bundle()
            bundle.putInt("index", data)
            bundle.putString("cbToken", cbToken)
            bundle.putString("appId", appId)
            bundle.putString("baseUrl", baseUrl)
            bundle.putString("accountId", accountId)
            bundle.putInt("officialId", officialId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initVariable() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, every field keeps its declared default (index 0, empty strings,
        // accountId "0").
        arguments?.apply {
            index = getInt("index")
            // getString returns a nullable String, and calling toString on null gives the text
            // "null" rather than an empty string.
            cbToken = getString("cbToken").toString()
            appId = getString("appId").toString()
            baseUrl = getString("baseUrl").toString()
            accountId = getString("accountId", "0")
            officialId = getInt("officialId")
            // For example, index 0 gives "" and index 1 gives "1".
            statusFlag = if (index == 0) "" else "1"
        }
    }

    override fun initView() {
        // The list uses recyclerView only, so the type list is hidden.
        binding.typeRecyclerView.visibility = View.GONE
        binding.srl.setOnRefreshLoadMoreListener(this)
        binding.recyclerView.adapter = mTopicAdapter
        // Only tab 0 shows the select bar; statusFlag is set to "" again here, which matches the
        // value onCreate already chose for index 0.
        if (index == 0){
            statusFlag = ""
            binding.selectLayout.visibility = View.VISIBLE
        }

        // Turning showSelectIcon on only takes effect once the rows are rebound, which is why
        // notifyDataSetChanged follows; convert then shows the tick icon on every row.
        binding.selectText.setOnClickListener {
            showSelectIcon = true
            mTopicAdapter.notifyDataSetChanged()
            binding.selectText.visibility = View.GONE
            binding.selectCancel.visibility = View.VISIBLE
            binding.selectAll.visibility = View.VISIBLE
            binding.topCustomButton1.visibility = View.VISIBLE
            binding.topCustomButton2.visibility = View.VISIBLE
        }
        // Leaving selection mode clears every flag in reviewList, so a later confirm cannot send
        // items that were ticked earlier.
        binding.selectCancel.setOnClickListener {
            showSelectIcon = false
            binding.selectText.visibility = View.VISIBLE
            binding.selectCancel.visibility = View.GONE
            binding.selectAll.visibility = View.GONE
            binding.topCustomButton1.visibility = View.GONE
            binding.topCustomButton2.visibility = View.GONE
            for (review in reviewList){
                review.isReviewSelect = false
            }
            mTopicAdapter.notifyDataSetChanged()
        }

        // Marks only the items already in reviewList, meaning the pages loaded so far and not the
        // whole server list.
        binding.selectAll.setOnClickListener {
            for (review in reviewList){
                review.isReviewSelect = true
            }
            mTopicAdapter.notifyDataSetChanged()
        }

        binding.topCustomButton1.setOnClickListener {
            // Marks the batch as an approval before the popup opens, so clickConfirm can read it
            // later.
            isApprove = "true"
            val resultList = arrayListOf<BaseWidgetData>()
            for (data in reviewList){
                if (data.isReviewSelect){
                    resultList.add(data)
                }
            }
            // For example, selected statuses [A, A, B] set diff and show a toast, while [A, A]
            // open ReviewNoPassPop.
            if (resultList.size > 0){ //需判断是否为相同状态的选择
                val firstStatus = resultList[0].contStatus
                var diff = false
                for (selected in resultList){
                    if (selected.contStatus != firstStatus){
                        diff = true
                    }
                }
                if (diff){
                    XPopup.Builder(this@CbListFragment.context)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(context?.let { ctx -> ToastPop(ctx, "请选择相同状态的待审核内容") })
                        .show()
                }else{
                    // Passes this fragment as the popup's DefaultListener; the batch request
                    // itself is sent only from clickConfirm.
                    XPopup.Builder(this@CbListFragment.context)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(context?.let { ctx -> ReviewNoPassPop(ctx, this@CbListFragment) })
                        .show()
                }
            }else{
                XPopup.Builder(this@CbListFragment.context)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(context?.let { ctx -> ToastPop(ctx, "请选择审核内容") })
                    .show()
            }
        }

        binding.topCustomButton2.setOnClickListener {
            // Same flow as topCustomButton1, except that the batch is marked as not approved.
            isApprove = "false"
            val resultList = arrayListOf<BaseWidgetData>()
            for (data in reviewList){
                if (data.isReviewSelect){
                    resultList.add(data)
                }
            }
            if (resultList.size > 0){ //需判断是否为相同状态的选择
                val firstStatus = resultList[0].contStatus
                var diff = false
                for (selected in resultList){
                    if (selected.contStatus != firstStatus){
                        diff = true
                    }
                }
                if (diff){
                    XPopup.Builder(this@CbListFragment.context)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(context?.let { ctx -> ToastPop(ctx, "请选择相同状态的待审核内容") })
                        .show()
                }else{
                    XPopup.Builder(this@CbListFragment.context)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(context?.let { ctx -> ReviewNoPassPop(ctx, this@CbListFragment) })
                        .show()
                }
            }else{
                XPopup.Builder(this@CbListFragment.context)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(context?.let { ctx -> ToastPop(ctx, "请选择审核内容") })
                    .show()
            }
        }
    }

    override fun loadData() {
        // Requests the first page (isLoadMore false); the presenter keeps track of paging.
        mPresenter?.getApproveList(statusFlag, cbToken, appId, baseUrl, accountId, false)
    }

    override fun dismissLoad() {

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter?.getApproveList(statusFlag, cbToken, appId, baseUrl, accountId, false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Passing true asks for the next page, and the callback appends that page instead of
        // replacing the list.
        mPresenter?.getApproveList(statusFlag, cbToken, appId, baseUrl, accountId, true)
    }


    /**
     * The statusFlag parameter hides the field of the same name, so the checks below use the value
     * the presenter returns.
     */
    override fun getApproveListSuccess(
        data: ArrayList<BaseWidgetData>,
        isLoadMore: Boolean,
        statusFlag: String
    ) {
        // The empty view is set only when a first page comes back empty; an empty later page just
        // ends loading.
        if (!isLoadMore && data.isNullOrEmpty()) {
            mTopicAdapter.setEmptyView(com.dalrotia.client.R.layout._loading_store_help_layout_empty)
        }

        // A refresh resets the selection list before the new first page is added.
        if (!isLoadMore && statusFlag == "") {
            reviewList.clear()
        }

        // For the "1" tab this never runs, so reviewList stays empty and the selection actions in
        // that tab act on an empty list.
        if ( statusFlag == ""){
            reviewList.addAll(data)
        }

        if (isLoadMore) {
            // For example, with appPageSize 20, a page of 20 keeps load-more enabled and a page of
            // 12 marks the end of the list.
            if (data.size >= AppInfoUtils.appPageSize) {
                binding.srl.finishLoadMore()
            } else {
                binding.srl.finishLoadMoreWithNoMoreData()
            }
            // addData appends to the rows already shown, while setList in the refresh branch
            // replaces them.
            mTopicAdapter.addData(data)
        } else {
            binding.srl.finishRefresh()
            mTopicAdapter.setList(data)
        }
    }

    /**
     * Chooses the review page from the item: any non-empty extLink wins, and otherwise dataObjId
     * picks the article, video or audio page. Every route opens with request code
     * REVIEW_SUCCESS_REQUEST.
     */
    fun jumpToDetailsPageReview(activity: Activity, item: BaseWidgetData, baseUrl: String){

        if(!item.extLink.isNullOrEmpty()){
            // This branch opens with the fragment's context cast to Activity instead of the
            // activity parameter, and it falls back to "" for a null item statusFlag.
            ARouter.getInstance()
                .build("/MODULE_MAIN/OutLinkActivity")
                .withString("contId", item.id.toString())
                .withString("dataObjId", item.dataObjId.toString())
                .withString("isReview", "true")
                .withString("proInsId", item.proInsId)
                .withString("statusFlag", item.statusFlag ?: "")
                .withString("title", item.concatTitle)
                .withString("linkUrl", item.extLink)
                .withBoolean("fromCb", true)
                .withString("cbToken", cbToken)
                .withString("appId", appId)
                .withString("baseUrl", baseUrl)
                .withString("officialId", officialId.toString())
                .navigation(context as Activity, CommonNewsReviewActivity.REVIEW_SUCCESS_REQUEST)

        }else{
            // Articles and picture sets share the same review page.
            var isDoc = (item.dataObjId == DataObjectId.TYPE_ARTICLE.value || item.dataObjId == DataObjectId.TYPE_PIC_SET.value)
            when{
                isDoc -> {
                    ARouter.getInstance()
                        .build("/MODULE_NEWS/CommonNewsReviewActivity")
                        .withString("contId", item.id.toString())
                        .withString("dataObjId", item.dataObjId.toString())
                        .withString("statusFlag", item.statusFlag)
                        .withString("baseUrl", baseUrl)
                        .withInt("editMode", editMode)
                        .withString("appId", appId)
                        .withString("cbToken", cbToken)
                        .withString("officialId", officialId.toString())
                        .navigation(activity, CommonNewsReviewActivity.REVIEW_SUCCESS_REQUEST)
                }
                item.dataObjId == DataObjectId.TYPE_VIDEO.value -> { //单条视频审核
                    ARouter.getInstance()
                        .build("/MODULE_VIDEO/OneNewsVideoReviewActivity")
                        .withString("contId", item.id.toString())
                        .withString("dataObjId", item.dataObjId.toString())
                        .withString("statusFlag", item.statusFlag)
                        .withString("baseUrl", baseUrl)
                        .withInt("editMode", editMode)
                        .withString("cbToken", cbToken)
                        .withString("appId", appId)
                        .withString("officialId", officialId.toString())
                        .navigation(activity, CommonNewsReviewActivity.REVIEW_SUCCESS_REQUEST)
                }
                // Other dataObjId values match no branch, so tapping them does nothing.
                item.dataObjId == DataObjectId.TYPE_AUDIO.value -> { //单条音频审核
                    ARouter.getInstance()
                        .build("/MODULE_AUDIO/OneNewsAudioReviewActivity")
                        .withString("contId", item.id.toString())
                        .withString("dataObjId", item.dataObjId.toString())
                        .withString("statusFlag", item.statusFlag)
                        .withString("baseUrl", baseUrl)
                        .withInt("editMode", 5)
                        .withString("cbToken", cbToken)
                        .withString("appId", appId)
                        .withString("officialId", officialId.toString())
                        .navigation(activity, CommonNewsReviewActivity.REVIEW_SUCCESS_REQUEST)

                }
                else -> {

                }
            }
        }
    }

    /**
     * Builds one ReviewEntity for each selected item in reviewList. All of them share the popup's
     * content text and the current isApprove, and officialId comes from AppInfoUtils, not from
     * this fragment's officialId field.
     */
    override fun clickConfirm(content: String) {
        val reviews = arrayListOf<ReviewEntity>()
        for (data in reviewList){
            if (data.isReviewSelect){
                val reviewEntity = ReviewEntity()
                reviewEntity.id = data.id.toString()
                reviewEntity.dataObjId = data.dataObjId.toString()
                reviewEntity.proInsId = data.proInsId
                reviewEntity.content = content
                reviewEntity.title = data.title
                reviewEntity.isApprove = isApprove
                reviewEntity.officialId = AppInfoUtils.getOfficialId()

                reviews.add(reviewEntity)
            }
        }

        // An empty selection shows a toast and sends nothing.
        if (reviews.size > 0){
            mPresenter?.createProIns(reviews) { success, msg ->
                if (success){
                    ToastUtils.showShort("审核完成")
                    // autoRefresh triggers onRefresh, which reloads the first page and replaces
                    // reviewList, so the old selections go away with the old items.
                    binding.srl.autoRefresh()
                    showSelectIcon = false
                    binding.selectText.visibility = View.VISIBLE
                    binding.selectCancel.visibility = View.GONE
                    binding.selectAll.visibility = View.GONE
                    binding.topCustomButton1.visibility = View.GONE
                    binding.topCustomButton2.visibility = View.GONE
                }else{
                    // On failure the server message is shown, and selection mode and the ticked
                    // items stay as they were.
                    XPopup.Builder(this@CbListFragment.context)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(context?.let { ctx -> ToastPop(ctx, msg) })
                        .show()
                }
            }
        }else{
            XPopup.Builder(this@CbListFragment.context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(context?.let { ctx -> ToastPop(ctx, "请选择审核内容") })
                .show()
        }
    }

    override fun clickCancel() {

    }

    /**
     * Toggles every item whose id matches, so duplicate ids flip together; the adapter redraws
     * afterwards.
     */
    override fun clickItem(id: Int) {
        for (data in reviewList){
            if (data.id == id){
                data.isReviewSelect = !data.isReviewSelect
            }
        }

        mTopicAdapter.notifyDataSetChanged()
    }

    /**
     * Inner class, so convert can read showSelectIcon and call jumpToDetailsPageReview on the
     * fragment.
     */
    inner class TopicArticleListAdapter :
        BindingQuickAdapter<BaseWidgetData, ItemReviewNewsBinding>(), LoadMoreModule {

        var videoWidget: NewsNormalTitleVideoWidget? = null
        var recommendVideo: RecommendVideoWidget? = null

        /**
         * 重置列表中的视频播放器
         */
        fun onVideoReset() {
            // Uses safe calls, so nothing happens while a field is null.
            videoWidget?.videoReset()
            videoWidget?.resetPlayer()
            recommendVideo?.videoReset()
            recommendVideo?.resetPlayer()
        }

        /**
         * Each bind removes the old child views and adds a new widget from UiWidgetFactory,
         * because recycled holders still carry the views of the item they showed before.
         */
        override fun convert(holder: BindingHolder<ItemReviewNewsBinding>, item: BaseWidgetData) {

            val binding: ItemReviewNewsBinding = holder.binding

            binding.viewItem.removeAllViews()
            val containerLayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            containerLayoutParams.topMargin = 0
            // Only the last row gets a 15dp bottom margin; with 10 items that is position 9.
            containerLayoutParams.bottomMargin = if (holder.layoutPosition == data.size - 1) {
                SizeUtils.dp2px(15F)
            } else {
                0
            }

            val widget = UiWidgetFactory.getUiWidget(context, item, null)

            // The icon follows selection mode, and the image below follows the item's own flag.
            if (showSelectIcon){ //审核型
                binding.selectIcon.visibility = View.VISIBLE
            }else{
                binding.selectIcon.visibility = View.GONE
            }

            if (item.isReviewSelect){
                GlideEngine.instance.loadRoundedPhotoWithOutPlaceHolder(context, com.dalrotia.client.R.drawable.review_selected, binding.selectIcon)
            }else{
                GlideEngine.instance.loadRoundedPhotoWithOutPlaceHolder(context, com.dalrotia.client.R.drawable.review_unselect, binding.selectIcon)
            }

            // Flips the flag on the item object and swaps the image at once, without rebinding.
            // The same BaseWidgetData objects from the callback's data go into both the adapter
            // and reviewList, so clickConfirm sees the change.
            binding.selectIcon.setOnClickListener {
                if(item.isReviewSelect){
                    item.isReviewSelect = false
                    GlideEngine.instance.loadRoundedPhotoWithOutPlaceHolder(context, com.dalrotia.client.R.drawable.review_unselect, binding.selectIcon)
                }else {
                    item.isReviewSelect = true
                    GlideEngine.instance.loadRoundedPhotoWithOutPlaceHolder(context, com.dalrotia.client.R.drawable.review_selected, binding.selectIcon)
                }
            }

            // Because of the !! operator, this throws if the factory returns null. Tapping the
            // widget opens the item's review page.
            widget!!.setOnClickListener {
                jumpToDetailsPageReview(activity!!, item, this@CbListFragment.baseUrl)

            }
            binding.viewItem.addView(widget, containerLayoutParams)
        }

    }

    @Subscribe
    fun onMessage(event: OaFromEvent) {


    }

    /**
     * Every return to this fragment reloads the first page, including coming back from a review
     * page opened with request code REVIEW_SUCCESS_REQUEST. This drops any selection.
     */
    override fun onResume() {
        super.onResume()
        mPresenter?.getApproveList(statusFlag, cbToken, appId, baseUrl, accountId, false)
    }

}
