/*
 * Shows a list of drafts for one official account, fetched through the presenter with the token,
 * app id, base URL and account id taken from the launch intent. Initial load, pull-to-refresh and
 * load-more all call the same presenter method, and getMyListSuccess or showError closes whichever
 * refresh state is open. Each row hosts a widget built by UiWidgetFactory for its item. Tapping a
 * row routes through ARouter to a review screen chosen by external link or content type, passing
 * the same credentials on.
 */
package com.dalrotia.client.ui.module_province.cb

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ItemReviewNewsBinding
import com.dalrotia.client.databinding.MinewenActivityBinding
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.ui.UiWidgetFactory
import com.dalrotia.client.ui.modules_news.CommonNewsReviewActivity
import com.dalrotia.client.ui.widgets.DataObjectId
import com.dalrotia.client.ui.widgets.NewsNormalTitleVideoWidget
import com.dalrotia.client.ui.widgets.RecommendVideoWidget
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import java.lang.reflect.InvocationTargetException
import unnamed.WatermarkDrawable

/**
 * Serves as the presenter's view through MineDraftView and as the refresh layout's listener for
 * both refresh and load-more.
 */
class MineDraftActivity @Throws(
    IllegalAccessException::class,
    InstantiationException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class
) constructor() : BaseActivity<MineDraftPresenter, MinewenActivityBinding> (),
    MineDraftView, OnRefreshLoadMoreListener {

    /**
     * Filled from intent extras in initView; 0 when the extra is absent, and always forwarded to
     * review screens as a string.
     */
    private var officialId: Int = 0
    private var title: String? = null
    private var cbToken: String? = null
    private var appId : String?= ""
    private var name:String? = "示例"
    private var baseUrl: String? = ""
    /**
     * Forwarded unchanged as editMode to every review screen this activity opens.
     */
    private var editMode = 3
    /**
     * Created with the activity and attached to the list in initView.
     */
    private val mAdapter = ArticleListAdapter()

    override fun initView() {
        with(binding) {
            // These extras must be present before any load, since loadData and both refresh
            // callbacks assert cbToken, appId and baseUrl are non-null.
            name  = intent.getStringExtra("username")
            officialId = intent.getIntExtra("officialId",0)
            cbToken = intent.getStringExtra("cbToken")
            baseUrl = intent.getStringExtra("baseUrl")
            appId = intent.getStringExtra("appId")
            topTitle.title.text = "草稿箱"
            // With no username extra the list gets a null background instead of a watermark.
            rvMenu.background = name?.let { WatermarkDrawable(it) }
           // 设置加载更多监听器
            srl.setOnRefreshLoadMoreListener(this@MineDraftActivity)
            rvMenu.adapter = mAdapter
            topTitle.imgBack.setOnClickListener { finish() }
            topTitle.proBack.setOnClickListener { finish() }
        }
    }

    override fun initVariable() {

    }

    override fun loadData() {
        // The loading indicator is shown only for the first load; getMyListSuccess dismisses it.
        asLoading.show()
        // false asks for a fresh first page; onLoadMore passes true for the next one.
        mPresenter?.getMyListByDetails(cbToken!!,appId!!,baseUrl!!,officialId,false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter?.getMyListByDetails(cbToken!!,appId!!,baseUrl!!,officialId,false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter?.getMyListByDetails(cbToken!!,appId!!,baseUrl!!,officialId,true)
    }

    /**
     * A load-more page as large as the app page size means more may follow; a shorter one ends
     * paging. With a page size of 20, 20 items call finishLoadMore and 12 call
     * finishLoadMoreWithNoMoreData.
     */
    override fun getMyListSuccess(data: ArrayList<BaseWidgetData>, isLoadMore: Boolean) {
        asLoading.dismiss()
        // The empty view appears only when a first page or refresh returns nothing; an empty
        // load-more page is shorter than the page size and so ends paging instead.
        if (!isLoadMore && data.isEmpty()) {
            mAdapter.setEmptyView(R.layout._loading_store_help_layout_empty)
        }
        if (isLoadMore) {
            if (data.size >= AppInfoUtils.getAppPageSize()) {
                binding.srl.finishLoadMore()
            } else {
                binding.srl.finishLoadMoreWithNoMoreData()
            }
            mAdapter.addData(data)
        } else {
            binding.srl.finishRefresh()
            // setList replaces all rows, so a refresh drops pages loaded earlier.
            mAdapter.setList(data)
        }
    }

    override fun showError(e: ApiException?) {
        super.showError(e)
        // Both finishes are marked failed because the error does not say whether a refresh or a
        // load-more was running.
        binding.srl.finishRefresh(false)
        binding.srl.finishLoadMore(false)
    }


    /**
     * An external link takes priority; otherwise the screen is chosen by dataObjId, and other
     * types open nothing. Every screen uses request code REVIEW_SUCCESS_REQUEST so results are
     * handled alike.
     */
    fun jumpToDetailsPageReview(activity: Activity, item: BaseWidgetData,baseUrl: String) {
        // 先判断是否是外链
        val extLink = item.extLink
        // A null or empty extLink both count as no external link.
        if (extLink != null && extLink != "") {
            // 外链处理
           ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                    .withString("contId",item.id.toString())
                    .withString("dataObjId",item.dataObjId.toString())
                    .withString("isReview", "true")
                    .withString("proInsId",item.proInsId)
                    .withString("statusFlag", item.statusFlag ?: "")
                    .withString("title", item.concatTitle)
                    .withString("linkUrl", item.extLink)
                    .withInt("editMode",editMode)
                    .withString("cbToken", cbToken)
                    .withString("appId",appId)
                    .withString("baseUrl",baseUrl)
                    .withString("officialId",officialId.toString())
                    .navigation(activity,CommonNewsReviewActivity.REVIEW_SUCCESS_REQUEST)
        } else {
            // 新闻处理
            val itemDataObjId = item.dataObjId
            // Articles and picture sets share one review screen.
            if (itemDataObjId == DataObjectId.TYPE_ARTICLE.value || itemDataObjId == DataObjectId.TYPE_PIC_SET.value) {
                ARouter.getInstance().build("/MODULE_NEWS/CommonNewsReviewActivity")
                    .withString("contId",item.id.toString())
                    .withString("dataObjId",item.dataObjId.toString())
                    .withString("statusFlag", item.statusFlag)
                    .withString("baseUrl",baseUrl)
                    .withInt("editMode",editMode)
                    .withString("appId",appId)
                    .withString("cbToken",cbToken)
                    .withString("officialId",officialId.toString())
                    .navigation(activity,CommonNewsReviewActivity.REVIEW_SUCCESS_REQUEST)
            } else if (itemDataObjId == DataObjectId.TYPE_VIDEO.value) {
                ARouter.getInstance().build("/MODULE_VIDEO/OneNewsVideoReviewActivity")
                    .withString("contId",item.id.toString())
                    .withString("dataObjId",item.dataObjId.toString())
                    .withString("statusFlag",item.statusFlag)
                    .withString("baseUrl",baseUrl)
                    .withInt("editMode",editMode)
                    .withString("cbToken",cbToken)
                    .withString("appId",appId)
                    .withString("officialId",officialId.toString())
                    .navigation(activity,CommonNewsReviewActivity.REVIEW_SUCCESS_REQUEST)
            } else if (itemDataObjId == DataObjectId.TYPE_AUDIO.value) {
                ARouter.getInstance().build("/MODULE_AUDIO/OneNewsAudioReviewActivity")
                    .withString("contId",item.id.toString())
                    .withString("dataObjId",item.dataObjId.toString())
                    .withString("statusFlag",item.statusFlag)
                    .withString("baseUrl",baseUrl)
                    .withInt("editMode",editMode)
                    .withString("cbToken",cbToken)
                    .withString("appId",appId)
                    .withString("officialId",officialId.toString())
                    .navigation(activity,CommonNewsReviewActivity.REVIEW_SUCCESS_REQUEST)
            }
        }
    }
    /**
     * Inner so convert can reach the activity's baseUrl field and jumpToDetailsPageReview.
     */
    inner class ArticleListAdapter() :
        BindingQuickAdapter<BaseWidgetData, ItemReviewNewsBinding>(), LoadMoreModule {

        var videoWidget: NewsNormalTitleVideoWidget? = null
        var recommendVideo: RecommendVideoWidget? = null


        /**
         * Safe calls skip any widget field that is null; both reset methods run on each one that
         * is set.
         */
        fun onVideoReset() {
            // 停止所有可能正在播放的视频
            videoWidget?.videoReset()
            videoWidget?.resetPlayer()
            recommendVideo?.videoReset()
            recommendVideo?.resetPlayer()
        }

        /**
         * Builds the row's content from scratch on every bind instead of keeping a widget per
         * holder.
         */
        override fun convert(holder: BindingQuickAdapter.BindingHolder<ItemReviewNewsBinding>, item: BaseWidgetData) {
            with(holder.binding) {
                selectIcon.visibility = View.GONE
                // 内容容器
                viewItem.removeAllViews()
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.topMargin = 0
                // Only the last row gets a bottom margin: with 10 items, position 9 gets 15dp and
                // positions 0 to 8 get 0.
                layoutParams.bottomMargin =
                    if (holder.layoutPosition == (data.size - 1)) SizeUtils.dp2px(15f) else 0

                // 添加新闻内容
                UiWidgetFactory.getUiWidget(
                    context,
                    item,
                    null
                )!!.apply {
                    setOnClickListener {
                        // Passes the activity's baseUrl field, asserted non-null, as the explicit
                        // baseUrl argument.
                        jumpToDetailsPageReview(
                            this@MineDraftActivity,
                            item,
                            this@MineDraftActivity.baseUrl!!
                        )
                    }
                    viewItem.addView(this, layoutParams)
                }
            }
        }
    }
}
