/*
 * Shows one content item and keeps the bottom bar's like and collect state in step with the
 * server. loadData starts several requests at once: the detail, related content and comments, plus
 * points, like state and collect state for a signed-in user. The detail callback fills the page
 * through showDetail, which also sets likesApproveSwitch and the like count that updateLike reads.
 * Like and collect taps pass through withLogin, and their callbacks switch to the UI thread before
 * they touch views. When the activity is finishing, onPause sends the visit record with the entry
 * time taken in initVariable.
 */
package com.dalrotia.client.ui.modules_news

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.ArticleCommentParams
import com.brineno.guanhuaiclient.entity.ArticleDetailEntity
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityCommonNewsDetailsBinding
import com.dalrotia.client.ui.common.comment.ViewCommentsDetailPopup
import com.dalrotia.client.ui.popup.share.CommonSharePop
import com.dalrotia.client.ui.widgets.DataObjectId
import com.dalrotia.client.ui.widgets.adapter.MoreImageAdapter
import com.dalrotia.client.util.LoginUtils
import com.lxj.xpopup.XPopup
import org.json.JSONObject

/**
 * The reading page of an article or a picture set (extras contId, dataObjId, channelId,
 * columnId): the content, related items and comments, with like, collect, share and comment
 * actions. Reading earns points, and the visit is recorded when the page closes.
 */
@Route(path = "/MODULE_NEWS/CommonNewsDetailsActivity")
class CommonNewsDetailsActivity : BaseActivity<CommonNewsDetailsPresenter, ActivityCommonNewsDetailsBinding>(),
    CommonNewsDetailsView {

    /**
     * Read from the intent and null when the extra is absent; it is then passed on as null, as ""
     * for related content, or as 0 for the visit record.
     */
    private var contId: String? = null
    var dataObjId: String? = null
    /**
     * Null until the detail request succeeds; until then share does nothing and comments open
     * without a title.
     */
    var articleDetail: ArticleDetailEntity? = null
    /**
     * Set in initVariable and sent with the visit record in onPause.
     */
    private var enterTime = 0L

    /** 2: likes are prayers (祈福). */
    var likesApproveSwitch = 1
    var isLike = false
    var isSelfLike = false
    /**
     * The like count from the detail; curLikeNum is the count updateLike shows, and it is reset to
     * this value when the detail or the like state arrives.
     */
    var selfLikeNum = 0
    var curLikeNum = 0
    private var isCollect = false

    /**
     * Created by navItem in initView; updateLike and updateCollect use them, so neither may run
     * before initView.
     */
    private lateinit var tvLike: TextView
    private lateinit var tvCollect: TextView

    override fun initVariable() {
        contId = intent.getStringExtra("contId")
        dataObjId = intent.getStringExtra("dataObjId")
        enterTime = System.currentTimeMillis()
    }

    override fun initView() {
        // The comment bar gets four equal-width text items built in code rather than from the
        // layout.
        val nav = binding.layoutCommentNav.root
        nav.gravity = Gravity.CENTER_VERTICAL
        val comment = navItem(nav, "写评论")
        tvLike = navItem(nav, "点赞")
        tvCollect = navItem(nav, "收藏")
        val share = navItem(nav, "分享")
        comment.setOnClickListener { openComments() }
        binding.clInputComment.setOnClickListener { openComments() }
        tvLike.setOnClickListener {
            withLogin { mPresenter?.like(contId, dataObjId, LikeResultHandler(this)) }
        }
        tvCollect.setOnClickListener {
            withLogin {
                mPresenter?.collect(contId, dataObjId) { msg ->
                    runOnUiThread {
                        // The server's message decides the new state: a reply containing "取消收藏"
                        // means the item is no longer collected, and any other reply means it is
                        // collected.
                        isCollect = !msg.contains("取消收藏")
                        toastMessage(if (isCollect) "收藏成功" else "取消收藏")
                        updateCollect()
                    }
                }
            }
        }
        share.setOnClickListener {
            // Share is ignored until the detail has loaded, because the popup is built from its
            // share fields.
            val detail = articleDetail ?: return@setOnClickListener
            XPopup.Builder(this).asCustom(
                CommonSharePop(
                    this, detail.shareUrl ?: "", detail.title ?: "", detail.coverImgUrl ?: "",
                    detail.shortDesc ?: "", contId, dataObjId
                )
            ).show()
        }
    }

    /**
     * Each item has zero width and weight 1, so the four share the bar equally; the padding is in
     * pixels.
     */
    private fun navItem(nav: LinearLayout, text: String): TextView {
        val view = TextView(this)
        view.text = text
        view.gravity = Gravity.CENTER
        view.setPadding(0, 24, 0, 24)
        nav.addView(view, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        return view
    }

    /** Runs [action] for a signed-in user; others go to the sign-in screen. */
    private fun withLogin(action: () -> Unit) {
        if (LoginUtils.isLogin()) {
            action()
        } else {
            ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
        }
    }

    private fun openComments() {
        // The title is null if the detail has not loaded yet; the other values are fixed.
        val params = ArticleCommentParams(
            "1", "", "337", "", contId, dataObjId, articleDetail?.title, "", ""
        )
        XPopup.Builder(this).asCustom(ViewCommentsDetailPopup(this, "全部评论", params)).show()
    }

    override fun loadData() {
        // A reply without data leaves the page empty.
        mPresenter?.loadNewsDetail(contId, dataObjId) { entity ->
            entity.data?.let { showDetail(it) }
        }
        // An absent contId is sent here as an empty string, while the other calls pass it as null.
        mPresenter?.getRelatedContentList(contId ?: "", RecommendWidgetLoader(this))
        binding.commentLayout.loadComments(contId, dataObjId)
        // Points, like state and collect state are fetched only for a signed-in user; a guest sees
        // the bare words.
        if (LoginUtils.isLogin()) {
            mPresenter?.addAppUserIntegral(contId, "1", TaskResultToaster)
            mPresenter?.isLike(contId, dataObjId) { liked ->
                runOnUiThread {
                    isLike = liked
                    isSelfLike = liked
                    // If the detail has not arrived yet, selfLikeNum is still 0; showDetail later
                    // sets the count again and keeps isLike.
                    curLikeNum = selfLikeNum
                    updateLike()
                }
            }
            mPresenter?.isCollect(contId, dataObjId) { collected ->
                runOnUiThread {
                    isCollect = collected
                    updateCollect()
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun showDetail(detail: ArticleDetailEntity) {
        articleDetail = detail
        try {
            // An absent or unparsable contentAttr throws into the empty catch and keeps the
            // previous switch, and a missing key gives 1. Example: {"likesApproveSwitch":2} makes
            // the bar read 祈福.
            likesApproveSwitch = JSONObject(detail.contentAttr ?: "").optInt("likesApproveSwitch", 1)
        } catch (e: Exception) {
        }
        // A null like count counts as 0, which updateLike shows as the bare word.
        selfLikeNum = detail.likeNum ?: 0
        curLikeNum = selfLikeNum
        updateLike()
        binding.layoutNewsTitle.tvNewsTitle.text = detail.title
        // An empty source or editor leaves its label blank instead of showing a bare prefix; a
        // null view count shows nothing.
        binding.layoutNewsTitle.tvNewsSource.text = if (detail.origin.isNullOrEmpty()) "" else "来源：${detail.origin}"
        binding.layoutNewsTitle.tvDate.text = detail.displayTimeForString
        binding.layoutNewsTitle.tvPlaysCount.text = detail.viewNum?.let { "${it}次阅读" } ?: ""
        binding.layoutName.text = if (detail.editor.isNullOrEmpty()) "" else "编辑|${detail.editor}"
        binding.commentLayout.setTitleAndDataObj(detail.title, detail.dataObjId)
        // Only a picture set that has images uses the pager, starting at "1 / N" with the first
        // image's description; an empty picture set falls back to the web view.
        if (dataObjId == DataObjectId.TYPE_PIC_SET.value.toString() && detail.imgList.isNotEmpty()) {
            binding.layoutNewsPic.root.visibility = View.VISIBLE
            binding.layoutNewsPic.count.text = "1"
            binding.layoutNewsPic.tvImageCount.text = " / ${detail.imgList.size}"
            binding.layoutNewsPic.tvNewsContent.text = detail.imgList[0].imgDescription
            binding.layoutNewsPic.viewPager.adapter = MoreImageAdapter(this, detail.imgList)
            binding.layoutNewsPic.viewPager.addOnPageChangeListener(BannerPageChangeListener(this, detail.imgList))
        } else {
            binding.wvContent.visibility = View.VISIBLE
            // JavaScript is on so the page can call the "imagelistener" bridge; file access is
            // turned off.
            binding.wvContent.settings.javaScriptEnabled = true
            binding.wvContent.settings.allowFileAccess = false
            binding.wvContent.addJavascriptInterface(MJavascriptInterface(this), "imagelistener")
            // The HTML is loaded with no base or history URL, and a null body loads as an empty
            // page.
            binding.wvContent.loadDataWithBaseURL(null, detail.articleDetails ?: "", "text/html", "UTF-8", null)
        }
    }

    /**
     * Example: with switch 2 and a count of 5 the item reads "祈福 5"; with switch 1 and a count of
     * 0 it reads "点赞". The selected state follows isLike.
     */
    fun updateLike() {
        val word = if (likesApproveSwitch == 2) "祈福" else "点赞"
        tvLike.text = if (curLikeNum > 0) "$word $curLikeNum" else word
        tvLike.isSelected = isLike
    }

    private fun updateCollect() {
        tvCollect.text = if (isCollect) "已收藏" else "收藏"
        tvCollect.isSelected = isCollect
    }

    override fun onPause() {
        super.onPause()
        // Only a real close records the visit, not a pause for another screen; ids that are not
        // numbers are sent as 0.
        if (isFinishing) {
            mPresenter?.addInterviewRecord(contId?.toIntOrNull() ?: 0, dataObjId?.toIntOrNull() ?: 0, enterTime, 1)
        }
    }
}
