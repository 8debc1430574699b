/*
 * Shows one video news item for review: it reads launch extras, sets the title-bar buttons from
 * statusFlag and editMode, asks the presenter for the article, then fills the title, source, date
 * and an expandable summary and starts playback through a preloading cache. A nonzero editMode
 * picks presenter calls that also carry cbToken, appId and baseUrl, while zero picks overloads
 * without them. The approve and reject buttons only set isApprove and open ReviewNoPassPop. Its
 * clickConfirm callback then sends that flag, with proInsId from the stored articleDetail, to
 * createProIns, so the detail must have loaded before a review can be submitted.
 */
package com.dalrotia.client.ui.module_video

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import com.alibaba.android.arouter.launcher.ARouter
import com.android.iplayer.model.PlayerState
import com.android.iplayer.video.cache.VideoCache
import com.brineno.guanhuaiclient.entity.ArticleDetailEntity
import com.brineno.guanhuaiclient.entity.CloseAudio
import com.lxj.xpopup.XPopup
import com.dalrotia.client.BuildConfig
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsVideoReviewBinding
import com.dalrotia.client.ext.visible
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.player.IPlayerConfig
import com.dalrotia.client.player.ShootImageView
import com.dalrotia.client.ui.modules_news.CommonNewsReviewActivity
import com.dalrotia.client.ui.popup.page.DefaultListener
import com.dalrotia.client.ui.popup.page.PlayerListener
import com.dalrotia.client.ui.popup.page.ReviewNoPassPop
import com.dalrotia.client.ui.popup.page.ToastPop
import com.dalrotia.client.ui.popup.page.VideoStateListener
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.TimeUtils
import org.greenrobot.eventbus.EventBus

/**
 * Acts as the DefaultListener for ReviewNoPassPop and as a PlayerListener. The PlayerListener
 * handed to IPlayerConfig in loadData is a separate anonymous object, not this activity.
 */
class OneNewsVideoReviewActivity :
    BaseActivity<OneNewsVideoReviewPresenter, ActivityOneNewsVideoReviewBinding>(),
    OneNewsVideoReviewView, DefaultListener, PlayerListener {


    private var dataObjId: String? = null
    private var contId: String? = null
    private var statusFlag: String? = null
    /**
     * Replaced in initVariable by the extra's toString, so the field always holds a non-null
     * string.
     */
    private var baseUrl: String = "https://review.example/"
    private var appId: String? = ""
    /**
     * Set in the detail callback. clickConfirm reads proInsId from it and shows an error toast
     * instead of submitting while it is still null.
     */
    private var articleDetail: ArticleDetailEntity? = null

    //标记当前视频新闻审核编辑状态0:默认1：复审 2：终审 5:既是复审又是终审
    private var editMode: Int = 0

    //审稿意见是否通过
    private var isApprove: String = "false"
    /**
     * Full line count of the summary, measured after layout in loadData. The expand toggle uses it
     * as maxLines, and it stays 0 until that measurement runs.
     */
    private var infoMaxCount: Int = 0
    /**
     * The untruncated summary, reassigned to tvContent on every expand or collapse.
     */
    private var contentVideoSummary: String? = null
    /**
     * Flipped after each expand tap, so it describes the state just applied.
     */
    private var isExpand: Boolean = false
    /**
     * Sent to createProIns only when editMode is nonzero; the zero-mode call uses
     * AppInfoUtils.officialId instead.
     */
    private var officialId: String = ""

    private var cbToken: String? = null

    /**
     * 是否点击隐藏了头部信息
     */
    private var clickTitleState: Boolean = false

    val shootImageView: ShootImageView by lazy {
        ShootImageView(
            this,
            "",
            false
        )
    }

    /**
     * Copies launch extras into fields and posts a CloseAudio event on the default EventBus,
     * reaching whatever subscribers are registered for it.
     */
    override fun initVariable() {
        dataObjId = intent.getStringExtra("dataObjId")
        contId = intent.getStringExtra("contId")
        statusFlag = intent.getStringExtra("statusFlag")
        baseUrl = intent.getStringExtra("baseUrl").toString()
        appId = intent.getStringExtra("appId")
        // toString makes the stored value non-null, which is why the later cbToken!! calls cannot
        // fail on this field.
        cbToken = intent.getStringExtra("cbToken").toString()
        officialId = intent.getStringExtra("officialId").toString()
        // A missing extra gives 0, which selects the presenter overloads without token, appId or
        // base URL.
        editMode = intent.getIntExtra("editMode", 0)
        EventBus.getDefault().post(CloseAudio())
    }

    /**
     * Button visibility is decided by three passes in order, and later passes win. statusFlag "1"
     * hides all three buttons, editMode then re-shows some, and the application-ID check hides the
     * edit button last. For example, statusFlag "1" with editMode 2 ends with all three buttons
     * visible in a listed app.
     */
    override fun initView() {
        with(binding) {
            if (statusFlag == "1") {
                titleBar.topCustomButton0.visibility = GONE
                titleBar.topCustomButton1.visibility = GONE
                titleBar.topCustomButton2.visibility = GONE
            }
            // Modes 1 and 3 show only the edit button, 2 shows edit, approve and reject, and 5
            // shows approve and reject. Any other value, including 0, leaves the visibility set by
            // the layout or the statusFlag check.
            when (editMode) {
                1 -> {
                    titleBar.topCustomButton0.visibility = VISIBLE
                }
                2 -> {
                    titleBar.topCustomButton0.visibility = VISIBLE
                    titleBar.topCustomButton1.visibility = VISIBLE
                    titleBar.topCustomButton2.visibility = VISIBLE
                }
                3 -> {
                    titleBar.topCustomButton0.visibility = VISIBLE
                }
                5 -> {
                    titleBar.topCustomButton1.visibility = VISIBLE
                    titleBar.topCustomButton2.visibility = VISIBLE
                }
            }
            //仅指定的应用显示编辑按钮
            if (BuildConfig.APPLICATION_ID != "com.onews.wozaihuoshan"
                && BuildConfig.APPLICATION_ID != "com.wondertek.dalrotia"
                && BuildConfig.APPLICATION_ID != "com.wondertek.feixi"
                && BuildConfig.APPLICATION_ID != "com.wondertek.taimeitaihu"
            ) {
                // Runs after the editMode block, so in any app not in the list above the edit
                // button stays hidden even in modes 1, 2 or 3.
                titleBar.topCustomButton0.visibility = GONE
            }
            // Opens the edit screen by route path, forwarding the connection extras, the current
            // editMode and contId as "id".
            titleBar.topCustomButton0.setOnClickListener {
                ARouter.getInstance().build("/MODULE_PROVINCE/NewVideoActivity")
                    .withString("baseUrl", baseUrl)
                    .withString("cbToken", cbToken)
                    .withString("appId", appId)
                    .withInt("editMode", editMode)
                    .withString("id", contId)
                    .navigation()
            }
            // Both review buttons open the same popup, with this activity as its DefaultListener.
            // Only the isApprove value set before the popup opens differs, and clickConfirm reads
            // it later. The popup cannot be closed by tapping outside or by pressing back.
            titleBar.topCustomButton1.setOnClickListener {
                isApprove = "true"  //通过
                XPopup.Builder(this@OneNewsVideoReviewActivity)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(ReviewNoPassPop(this@OneNewsVideoReviewActivity, this@OneNewsVideoReviewActivity))
                    .show()
            }
            titleBar.topCustomButton2.setOnClickListener {
                isApprove = "false"     //不通过
                XPopup.Builder(this@OneNewsVideoReviewActivity)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(ReviewNoPassPop(this@OneNewsVideoReviewActivity, this@OneNewsVideoReviewActivity))
                    .show()
            }

            titleBar.ivBack.imageTintList = ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
            // Collapsed shows exactly three lines, and expanded allows infoMaxCount lines.
            // loadData makes llExpand visible only once the measured count is above three.
            // Example: a seven-line summary expands to maxLines 7 with the collapse label, and the
            // next tap returns to three lines.
            llExpand.setOnClickListener {
                if (isExpand) {
                    tvContent.setLines(3)
                    tvExpand.text = "展开"
                    ivExpand.setImageResource(R.drawable.icon_expand)
                } else {
                    tvContent.maxLines = infoMaxCount
                    tvExpand.text = "收起"
                    ivExpand.setImageResource(R.drawable.icon_expand_up)
                }
                tvContent.text = contentVideoSummary
                isExpand = !isExpand
            }

            //头部隐藏/显示
            titleState.setOnClickListener {
                // clickTitleState also blocks onProgressChanged from re-showing the overlays.
                // INVISIBLE keeps clVideoContent's layout space while hiding it.
                if (!clickTitleState) {
                    clickTitleState = true
                    GlideEngine.instance.loadRoundedPhotoWithOutPlaceHolder(this@OneNewsVideoReviewActivity,R.drawable.title_hidden,titleState)

                    clVideoContent.visibility = INVISIBLE
                } else {
                    clickTitleState = false
                    GlideEngine.instance.loadRoundedPhotoWithOutPlaceHolder(this@OneNewsVideoReviewActivity,R.drawable.title_show,titleState)
                    clVideoContent.visibility = VISIBLE
                }
            }

            //全屏
            fullScreen.setOnClickListener {
                // Fullscreen is entered only through this button, which the player listeners
                // reveal for landscape video.
                videoPlayer.startFullScreen()
            }

            videoPlayer.setOnClickListener {
                // Tapping the player itself toggles between playing and paused.
                videoPlayer.playOrPause()
            }
        }
    }

    override fun loadData() {

        // The two branches differ only in which presenter overload loads the detail, and their
        // callbacks fill the screen identically. A change to one callback needs the same change in
        // the other.
        if(editMode != 0){
            // The callback stores the article, fills the header and summary, configures the player
            // and starts playback, in that order.
            mPresenter?.loadNewsDetail(cbToken!!,baseUrl, appId!!, contId, dataObjId) { article ->
                binding.apply {
                    articleDetail = article  //暂存数据
                    //标题
                    tvTitle.text = article.title

                    //作者来源
                    if (article.origin != null && article.origin != "") {
                        tvOrigin.text = article.origin
                    } else {
                        // An empty or null origin hides the view rather than leaving blank space.
                        tvOrigin.visibility = GONE
                    }
                    // The display string is parsed to a timestamp and reformatted. If either step
                    // throws, the raw string is shown, and a null string leaves tvDate untouched.
                    try {
                        if (article.displayTimeForString != null) {
                            tvDate.text =
                                TimeUtils.getInstance().timeStamp2DateStr(
                                    TimeUtils.getInstance()
                                        .dateStr2timeStamp(
                                            article.displayTimeForString
                                        )
                                )
                        }
                    } catch (e: Exception) {
                        tvDate.text = article.displayTimeForString
                    }

                    //描述信息
                    var strVideoSummary: String? = ""

                    //编辑
                    if ( "com.wondertek.yuexi" != packageName && !TextUtils.isEmpty(
                            article.editor
                        ) ) {
                        // The editor segment is skipped for one package name and whenever editor
                        // is empty.
                        strVideoSummary += ("编辑|" + article.editor + " ")
                    }

                    //归属栏目名称
                    for (entity in article.domains) {
                        // A domain adds a "position|name " segment only when both parts are
                        // non-empty.
                        if (!TextUtils.isEmpty(entity.position)) {
                            if (!TextUtils.isEmpty(entity.name)) {
                                strVideoSummary += (entity.position + "|" + entity.name + " ")
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(strVideoSummary)) {
                        // Parentheses are added only when the editor or domain text produced
                        // something, so an empty result stays empty.
                        strVideoSummary = "（$strVideoSummary）"
                    }

                    if (packageName == "com.wondertek.shexian") {
                        // For this package the editor and domain text is discarded, but the
                        // pushed-section line below is still appended.
                        strVideoSummary = ""
                    }

                    if (TextUtils.isEmpty(article.relateSectionName)) {
                        // Appending an empty string leaves the summary unchanged when there is no
                        // related section.
                        strVideoSummary += ""
                    } else {
                        strVideoSummary += ("\n 推送栏目："
                                + article.relateSectionName)
                    }
                    // Example: videoSummary "V", editor "A", one domain "P"/"N" and section "S"
                    // give "V （编辑|A P|N ）\n 推送栏目：S". A null videoSummary contributes "" before the
                    // separating space.
                    contentVideoSummary =
                        (if (article.videoSummary == null) "" else article.videoSummary) + " " + strVideoSummary

                    //做个隐藏视图判断
                    tvContent.visible(true)
                    tvContent.text = contentVideoSummary
                    // lineCount is only meaningful after layout, so the measurement runs in a
                    // posted task. Summaries of three lines or fewer keep the expand control
                    // hidden.
                    tvContent.post {
                        infoMaxCount = tvContent.lineCount
                        if (infoMaxCount > 3) {
                            tvContent.setLines(3)
                            tvContent.ellipsize = TextUtils.TruncateAt.END
                            llExpand.visible(true)
                        } else {
                            llExpand.visible(false)
                        }
                    }


                    //视频新闻播放接口
                    val playerListener = object : PlayerListener {
                        override fun onVideoSizeChanged(width: Int, height: Int) {
                            // Shows fullscreen for landscape video and hides it for portrait or
                            // square, where width equals height.
                            if (width > height) { //横屏
                                fullScreen.visibility = VISIBLE
                            } else {
                                fullScreen.visibility = GONE
                            }
                        }

                        override fun onPlayerState(state: PlayerState, message: String) {
                        }
                    }

                    val videoStateListener = object : VideoStateListener {
                        override fun onProgressChanged(isDrag: Boolean) {
                            // While the header is shown, dragging the progress bar hides the title
                            // toggle and bottom info, and releasing shows them again. Once the
                            // user has hidden the header, progress events change nothing.
                            if (!clickTitleState) {
                                if (!isDrag) {
                                    titleState.visibility = VISIBLE
                                    clVideoContent.visibility = VISIBLE  //底部view显示
                                } else {
                                    clVideoContent.visibility = INVISIBLE  //底部view隐藏
                                    titleState.visibility = INVISIBLE
                                }
                            }
                        }
                    }
                    // The player is configured with both listeners before a data source is set and
                    // playback starts.
                    IPlayerConfig.initOneNewsVideoConfig(
                        videoPlayer,
                        playerListener,
                        videoStateListener
                    )

                    //预加载视频，播放时优先使用缓存地址
                    val videoCache = VideoCache.getInstance()
                    // A null video URL is passed on as an empty string, and the preload task is
                    // started before the play URL is requested.
                    val videoUrlPreload = article.videoUrl.orEmpty()
                    videoCache.startPreloadTask(videoUrlPreload)
                    // Plays whichever URL the cache returns for the original address.
                    videoPlayer.setDataSource(videoCache.getPlayPreloadUrl(videoUrlPreload))

                    videoPlayer.play()
                }
            }
        }else{
            // Same screen filling as the nonzero branch, using the overload with only contId and
            // dataObjId.
            mPresenter?.loadNewsDetail(contId, dataObjId) { article ->
                binding.apply {
                    articleDetail = article  //暂存数据
                    //标题
                    tvTitle.text = article.title

                    //作者来源
                    if (article.origin != null && article.origin != "") {
                        tvOrigin.text = article.origin
                    } else {
                        tvOrigin.visibility = GONE
                    }
                    try {
                        if (article.displayTimeForString != null) {
                            tvDate.text =
                                TimeUtils.getInstance().timeStamp2DateStr(
                                    TimeUtils.getInstance()
                                        .dateStr2timeStamp(
                                            article.displayTimeForString
                                        )
                                )
                        }
                    } catch (e: Exception) {
                        tvDate.text = article.displayTimeForString
                    }

                    //描述信息
                    var strVideoSummary: String? = ""

                    //编辑
                    if ( "com.wondertek.yuexi" != packageName && !TextUtils.isEmpty(
                            article.editor
                        ) ) {
                        strVideoSummary += ("编辑|" + article.editor + " ")
                    }

                    //归属栏目名称
                    for (entity in article.domains) {
                        if (!TextUtils.isEmpty(entity.position)) {
                            if (!TextUtils.isEmpty(entity.name)) {
                                strVideoSummary += (entity.position + "|" + entity.name + " ")
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(strVideoSummary)) {
                        strVideoSummary = "（$strVideoSummary）"
                    }

                    if (packageName == "com.wondertek.shexian") {
                        strVideoSummary = ""
                    }

                    if (TextUtils.isEmpty(article.relateSectionName)) {
                        strVideoSummary += ""
                    } else {
                        strVideoSummary += ("\n 推送栏目："
                                + article.relateSectionName)
                    }
                    contentVideoSummary =
                        (if (article.videoSummary == null) "" else article.videoSummary) + " " + strVideoSummary

                    //做个隐藏视图判断
                    tvContent.visible(true)
                    tvContent.text = contentVideoSummary
                    tvContent.post {
                        infoMaxCount = tvContent.lineCount
                        if (infoMaxCount > 3) {
                            tvContent.setLines(3)
                            tvContent.ellipsize = TextUtils.TruncateAt.END
                            llExpand.visible(true)
                        } else {
                            llExpand.visible(false)
                        }
                    }


                    //视频新闻播放接口
                    val playerListener = object : PlayerListener {
                        override fun onVideoSizeChanged(width: Int, height: Int) {
                            if (width > height) { //横屏
                                fullScreen.visibility = VISIBLE
                            } else {
                                fullScreen.visibility = GONE
                            }
                        }

                        override fun onPlayerState(state: PlayerState, message: String) {
                        }
                    }

                    val videoStateListener = object : VideoStateListener {
                        override fun onProgressChanged(isDrag: Boolean) {
                            if (!clickTitleState) {
                                if (!isDrag) {
                                    titleState.visibility = VISIBLE
                                    clVideoContent.visibility = VISIBLE  //底部view显示
                                } else {
                                    clVideoContent.visibility = INVISIBLE  //底部view隐藏
                                    titleState.visibility = INVISIBLE
                                }
                            }
                        }
                    }
                    IPlayerConfig.initOneNewsVideoConfig(
                        videoPlayer,
                        playerListener,
                        videoStateListener
                    )

                    //预加载视频，播放时优先使用缓存地址
                    val videoCache = VideoCache.getInstance()
                    val videoUrlPreload = article.videoUrl.orEmpty()
                    videoCache.startPreloadTask(videoUrlPreload)
                    videoPlayer.setDataSource(videoCache.getPlayPreloadUrl(videoUrlPreload))

                    videoPlayer.play()
                }
            }
        }
    }

    /**
     * Any exception from the player is swallowed here.
     */
    override fun onPause() {
        try {
            // Pauses the player before the framework pause runs.
            binding.videoPlayer.onPause()
        } catch (e: Exception) {

        }
        super.onPause()
    }

    override fun onDestroy() {
        // The framework destroy runs first, then the player releases its resources, with any
        // exception ignored.
        super.onDestroy()
        try {
            binding.videoPlayer.onDestroy() //结束销毁视频资源
        } catch (e: Exception) {

        }
    }

    /**
     * Called by ReviewNoPassPop on confirm, and submits the review with the current isApprove
     * value. The nonzero-edit path sends cbToken, appId, baseUrl and the intent's officialId,
     * while zero mode sends AppInfoUtils.officialId. Both send an empty string and the article's
     * proInsId. Success returns REVIEW_SUCCESS_RESULT to the caller and closes the screen. Failure
     * shows msg in a popup and keeps the screen open for another attempt.
     */
    override fun clickConfirm(content: String) {
        if (articleDetail != null) {
            if(editMode != 0){
                mPresenter?.createProIns(cbToken!!,appId!!,
                    baseUrl,contId,dataObjId,isApprove, officialId, "", articleDetail!!.proInsId)
                { success,  msg ->
                    if (success) {
                        setResult(CommonNewsReviewActivity.REVIEW_SUCCESS_RESULT)
                        finish()
                    } else {
                        XPopup.Builder(this@OneNewsVideoReviewActivity)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asCustom(
                                ToastPop(this@OneNewsVideoReviewActivity, msg)
                            )
                            .show()
                    }
                }
            }else{
                mPresenter?.createProIns(contId,dataObjId,isApprove, AppInfoUtils.officialId, "", articleDetail!!.proInsId)
                { success,  msg ->
                    if (success) {
                        setResult(CommonNewsReviewActivity.REVIEW_SUCCESS_RESULT)
                        finish()
                    } else {
                        XPopup.Builder(this@OneNewsVideoReviewActivity)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asCustom(
                                ToastPop(this@OneNewsVideoReviewActivity, msg)
                            )
                            .show()
                    }
                }
            }
        } else {
            // Reached when confirming before the detail callback has stored articleDetail.
            XPopup.Builder(this@OneNewsVideoReviewActivity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(
                    ToastPop(this, "获取数据异常")
                )
                .show()
        }
    }

    /**
     * Unlike the listener built in loadData, this only ever shows the fullscreen button and never
     * hides it.
     */
    override fun onVideoSizeChanged(width: Int, height: Int) {
        if (width > height) { //横屏
            binding.fullScreen.visibility = VISIBLE
        }
    }

    override fun onPlayerState(state: PlayerState, message: String) {

    }

    /**
     * Cancelling leaves isApprove as the last button set it. The next confirm recomputes nothing
     * until a button is pressed again.
     */
    override fun clickCancel() {

    }
}
