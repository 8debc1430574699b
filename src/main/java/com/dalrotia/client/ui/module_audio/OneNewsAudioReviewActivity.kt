/*
 * Shows one audio item for review and lets the reviewer approve or reject it. initVariable reads
 * ids, connection values and an edit mode from the launching intent. initView sets which header
 * fields and title-bar buttons are visible, using the app theme, statusFlag, editMode and the
 * application ID. loadData fetches the detail through the presenter, fills the page and starts the
 * audio through a preloading cache. The approve and reject buttons record the choice in isApprove
 * and open a popup whose confirm calls clickConfirm, which submits through createProIns and needs
 * the articleDetail stored by loadData.
 */
package com.dalrotia.client.ui.module_audio

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.android.iplayer.model.PlayerState
import com.android.iplayer.video.cache.VideoCache
import com.brineno.guanhuaiclient.entity.ArticleDetailEntity
import com.brineno.guanhuaiclient.entity.CloseAudio
import com.lxj.xpopup.XPopup
import com.dalrotia.client.BuildConfig
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsAudioReviewBinding
import com.dalrotia.client.ext.visible
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.player.IPlayerConfig
import com.dalrotia.client.ui.module_video.OneNewsVideoDetailsView
import com.dalrotia.client.ui.modules_news.CommonNewsReviewActivity
import com.dalrotia.client.ui.popup.page.DefaultListener
import com.dalrotia.client.ui.popup.page.PlayerListener
import com.dalrotia.client.ui.popup.page.ReviewNoPassPop
import com.dalrotia.client.ui.popup.page.ToastPop
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.TimeUtils
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * 音频审核页面
 */
class OneNewsAudioReviewActivity : BaseActivity<OneNewsAudioReviewPresenter, ActivityOneNewsAudioReviewBinding>(),OneNewsVideoDetailsView,
    PlayerListener, DefaultListener {
    /**
     * Record id taken from the intent; it is passed to both loadNewsDetail and createProIns
     * together with contId.
     */
    private var dataObjId: String? = null
    private var contId: String? = null
    /**
     * Line count of tvContent measured after layout; the expand toggle uses it as maxLines to show
     * the whole summary.
     */
    private var infoMaxCount = 0
    /**
     * Only "1" has an effect: it hides all three title-bar buttons before the editMode check runs.
     */
    private var statusFlag: String? = null
    /**
     * True while the content panel is hidden by the titleState toggle.
     */
    private var clickTitleState = false
    private var isExpand = false
    private var isShowAuthor = false
    /**
     * Set only when the theme shows both the date and the view count, so the count text gets a
     * leading separator after the date.
     */
    private var isShowTimeAndReadNum = false
    /**
     * Default background colour, kept when contentAttr has no valid backgroundColor.
     */
    private var bgColor = "#e8a15c"
    private var cbToken: String? = null
    /**
     * Kept as the string "true" or "false" because createProIns receives it as text; the title-bar
     * button pressed last sets it.
     */
    private var isApprove = "false"
    /**
     * Default base URL; initVariable replaces it with the intent value.
     */
    private var baseUrl: String? = "https://media-review.example/"
    private var appId: String? = ""
    private var officialId: String = ""
    /**
     * Set by the loadData callback; clickConfirm refuses to submit while it is still null.
     */
    private var articleDetail: ArticleDetailEntity? = null
    /**
     * Summary text kept so the expand toggle can assign it again after changing the line limit.
     */
    private var contentVideoSummary: String? = null
    /**
     * 0 selects the presenter overloads without token and base URL; any other value uses cbToken,
     * baseUrl and appId from the intent. Values 2 and 5 also show the approve and reject buttons.
     */
    private var editMode : Int = 0

    override fun initVariable() {
        // All launch parameters come from intent extras; loadData and clickConfirm rely on these
        // fields, and editMode decides which presenter overloads they call.
        dataObjId = intent.getStringExtra("dataObjId")
        contId = intent.getStringExtra("contId")
        statusFlag = intent.getStringExtra("statusFlag")
        baseUrl = intent.getStringExtra("baseUrl").toString()
        appId = intent.getStringExtra("appId")
        cbToken = intent.getStringExtra("cbToken").toString()
        officialId = intent.getStringExtra("officialId").toString()
        editMode = intent.getIntExtra("editMode",0)
        // Posts a CloseAudio event on the default EventBus once the parameters are read.
        EventBus.getDefault().post( CloseAudio())
    }

    override fun initView() {
        // 不同模块配置与主题的显隐关系
        var appTheme = AppInfoUtils.getAppTheme()
        // With no theme, the header views keep their layout visibility and isShowAuthor and
        // isShowTimeAndReadNum stay false.
        if (appTheme != null) {
            if (appTheme.contentDetailStyle.showReadCount == 1) {
                binding.tvPlaysCount.visibility = View.VISIBLE
            } else {
                binding.tvPlaysCount.visibility = View.GONE
            }
            if (appTheme.contentDetailStyle.showTime == 1) {
                binding.tvDate.visibility = View.VISIBLE
            } else {
                binding.tvDate.visibility = View.GONE
            }
            // Both flags must equal 1. For example, showTime 1 with showReadCount 0 leaves the
            // separator off.
            if (appTheme.contentDetailStyle.showTime == 1 && appTheme.contentDetailStyle.showReadCount == 1) {
                isShowTimeAndReadNum = true
            }
            if (appTheme.contentDetailStyle.showSource == 1) {
                binding.tvOrigin.visibility = View.VISIBLE
            } else {
                binding.tvOrigin.visibility = View.GONE
            }
            if (appTheme.contentDetailStyle.showAuthor == 1) {
                isShowAuthor = true
            }
        }
        when (BuildConfig.APPLICATION_ID) {
            "com.onews.wozaihuoshan",
            "com.wondertek.dalrotia",
            "com.wondertek.feixi",
            "com.wondertek.taimeitaihu"
            -> {}
        }
        // This runs before the editMode check on purpose: statusFlag "1" hides every button, then
        // editMode 2 or 5 shows buttons 1 and 2 again.
        when (statusFlag) {
            "1" -> {
                binding.titleBar.topCustomButton0.visibility = View.GONE
                binding.titleBar.topCustomButton1.visibility = View.GONE
                binding.titleBar.topCustomButton2.visibility = View.GONE
            }
        }
        when (editMode) {
            2 -> {
                binding.titleBar.topCustomButton1.visibility = View.VISIBLE
                binding.titleBar.topCustomButton2.visibility = View.VISIBLE
            }
            5 -> {
                binding.titleBar.topCustomButton1.visibility = View.VISIBLE
                binding.titleBar.topCustomButton2.visibility = View.VISIBLE
            }
        }

        // 自定义按钮事件
        when (BuildConfig.APPLICATION_ID) {
            "com.onews.wozaihuoshan",
            "com.wondertek.dalrotia",
            "com.wondertek.feixi",
            "com.wondertek.taimeitaihu"
            -> {}
            else -> binding.titleBar.topCustomButton0.visibility = View.GONE
        }
        // Opens the new-media editor through ARouter with the same connection values and edit
        // mode, keyed by contId.
        binding.titleBar.topCustomButton0.setOnClickListener {
            // 新媒体编辑框
            ARouter.getInstance().build("/MODULE_PROVINCE/NewMediaActivity")
                .withString("baseUrl", baseUrl)
                .withString("cbToken", cbToken)
                .withString("appId", appId)
                .withInt("editMode",editMode)
                .withString("id", contId).navigation()
        }
        // Both review buttons open the same popup; only isApprove differs. The popup cannot be
        // dismissed by touching outside or pressing back, so the reviewer must confirm or cancel.
        binding.titleBar.topCustomButton1.setOnClickListener {
            // 审核通过
            isApprove = "true"
            XPopup.Builder(this).dismissOnTouchOutside(false)
                .dismissOnBackPressed(false).asCustom(ReviewNoPassPop(this, this)).show()
        }
        binding.titleBar.topCustomButton2.setOnClickListener {
            // 不通过
            isApprove = "false"
            XPopup.Builder(this).dismissOnTouchOutside(false)
                .dismissOnBackPressed(false).asCustom(ReviewNoPassPop(this, this)).show()
        }

        // 内容展开、收起
        binding.llExpand.setOnClickListener {
            // setLines(3) fixes the view at three lines when collapsing; expanding raises maxLines
            // to the measured count, e.g. 7 lines, so the full summary shows.
            if (isExpand) {
                binding.tvContent.setLines(3)
                binding.tvExpand.text = "展开"
                binding.ivExpand.setImageResource(R.drawable.icon_expand)
            } else {
                binding.tvContent.maxLines = infoMaxCount
                binding.tvExpand.text = "收起"
                binding.ivExpand.setImageResource(R.drawable.icon_expand_up)
            }
            binding.tvContent.text = contentVideoSummary
            isExpand = !isExpand
        }

        // 标题隐藏、显示
        binding.titleState.setOnClickListener {
            // The content panel becomes INVISIBLE rather than GONE, so it keeps its space and the
            // layout around it does not move.
            if (!clickTitleState) {
                // 隐藏
                clickTitleState = true
                GlideEngine.instance.loadRoundedPhotoWithOutPlaceHolder(
                    this, R.drawable.title_hidden, binding.titleState
                )
                binding.clVideoContent.visibility = View.INVISIBLE
            } else {
                // 显示
                clickTitleState = false
                GlideEngine.instance.loadRoundedPhotoWithOutPlaceHolder(
                    this, R.drawable.title_show, binding.titleState
                )
                binding.clVideoContent.visibility = View.VISIBLE
            }
        }
    }

    override fun loadData() {
        // Both branches run the same page-filling callback; they differ only in which
        // loadNewsDetail overload fetches the detail.
        if (editMode == 0){
            mPresenter?.loadNewsDetail(
                contId, dataObjId
            ) {
                // 判断背景颜色
                try {
                    val json = JSONObject(it.contentAttr)
                    if (json.has("backgroundColor")) {
                        // parseColor in also is used as a check: for a value like "blue#" it
                        // throws, the assignment is skipped, the empty catch runs and bgColor
                        // stays "#e8a15c".
                        bgColor = json.getString("backgroundColor").also { c -> Color.parseColor(c) }
                    }
                } catch (e: java.lang.Exception) {
                }
                binding.root.setBackgroundColor(Color.parseColor(bgColor))
                // 正文信息
                articleDetail = it
                binding.tvTitle.text = it.title
                GlideEngine.instance.loadRoundedPhotoWithOutPlaceHolder(
                    this, R.drawable.icon_app_logo, binding.ivHead
                )
                // 信息来源
                if (it.origin == null || it.origin == "") {
                    binding.tvOrigin.visibility = View.GONE
                } else {
                    binding.tvOrigin.text = it.origin
                }

                // 发布时间
                try {
                    // If the date string cannot be converted, the raw displayTimeForString is
                    // shown instead; a null value leaves the date text unchanged.
                    if (it.displayTimeForString != null) {
                        binding.tvDate.text =
                            TimeUtils.getInstance().timeStamp2DateStr(
                                TimeUtils.getInstance().dateStr2timeStamp(it.displayTimeForString)
                            )
                    }
                } catch (e: Exception) {
                    binding.tvDate.text = it.displayTimeForString
                }
                // 播放量
                if (it.viewNum == null) {
                    binding.tvPlaysCount.visibility = View.GONE
                } else {
                    if (isShowTimeAndReadNum) {
                        // Example: with viewNum 120 and the date also shown, the text reads "  |
                        // 浏览量 120" so it follows the date as one line.
                        binding.tvPlaysCount.text = "  |  浏览量 ${it.viewNum}"
                    } else {
                        binding.tvPlaysCount.text = "浏览量 ${it.viewNum}"
                    }
                }
                // 编辑和底标
                var editor = ""

                // The editor name is left out for the package compared here even when the theme
                // allows authors.
                if (packageName != "com.wondertek.yuexi"){
                    if (isShowAuthor && !TextUtils.isEmpty(it.editor)) {
                        editor = "编辑|" + it.editor + " "
                    }
                }

                // Each domain with a non-empty position and name adds "position|name ". For
                // example, editor "A" and one domain P/N give "编辑|A P|N ", which is then wrapped
                // in full-width brackets.
                for (entity in it.domains) {
                    if (!TextUtils.isEmpty(entity.position) && !TextUtils.isEmpty(entity.name)) {
                        editor += entity.position + "|" + entity.name + " "
                    }
                }
                if (!TextUtils.isEmpty(editor)) {
                    editor = "（$editor）"
                }
                // 内容
                if (packageName == "com.wondertek.shexian") {
                    // 只显示简介，不拼接编辑和底标
                    contentVideoSummary = it.audioSummary ?: ""
                }
                else{

                    // The summary and the bracketed editor string are joined with a space; with no
                    // audioSummary it starts with that space.
                    contentVideoSummary = "${it.audioSummary ?: ""} $editor"
                }

                binding.tvContent.visible(true)
                binding.tvContent.text = contentVideoSummary
                // lineCount is only valid after layout, so it is read in a posted runnable. More
                // than 3 lines collapses the text to 3 with an ellipsis and shows the expand
                // control.
                binding.tvContent.post {
                    // 布局完成后取行数，超过3行时折叠并显示展开按钮
                    infoMaxCount = binding.tvContent.lineCount
                    if (infoMaxCount > 3) {
                        binding.tvContent.setLines(3)
                        binding.tvContent.ellipsize = TextUtils.TruncateAt.END
                        binding.llExpand.visible(true)
                    } else {
                        binding.llExpand.visible(false)
                    }
                }

                val player = binding.videoPlayer
                // The cover URL falls back to an empty string when the detail has none.
                IPlayerConfig.initAudioConfigShoot(player,it.coverImgUrl?:"")

                val cache = VideoCache.getInstance()
                val audioUrl = it.audioUrl ?: ""
                // Preloading starts first, then the player is given the cache's URL for the same
                // audio, so playback reads through the cache.
                cache.startPreloadTask(audioUrl)
                player.setDataSource(cache.getPlayPreloadUrl(audioUrl))
                player.play()

            }
        }else{
            // These !! calls need cbToken, baseUrl and appId to be non-null; an appId extra
            // missing from the intent throws here.
            mPresenter?.loadNewsDetail(
                cbToken!!,baseUrl!!,appId!!,contId, dataObjId
            ) {
                // 判断背景颜色
                try {
                    val json = JSONObject(it.contentAttr)
                    if (json.has("backgroundColor")) {
                        bgColor = json.getString("backgroundColor").also { c -> Color.parseColor(c) }
                    }
                } catch (e: java.lang.Exception) {
                }
                // Same background rule as the editMode 0 branch: an invalid or missing colour
                // keeps the default.
                binding.root.setBackgroundColor(Color.parseColor(bgColor))
                // 正文信息
                articleDetail = it
                binding.tvTitle.text = it.title
                GlideEngine.instance.loadRoundedPhotoWithOutPlaceHolder(
                    this, R.drawable.icon_app_logo, binding.ivHead
                )
                // 信息来源
                if (it.origin == null || it.origin == "") {
                    binding.tvOrigin.visibility = View.GONE
                } else {
                    binding.tvOrigin.text = it.origin
                }

                // 发布时间
                try {
                    if (it.displayTimeForString != null) {
                        binding.tvDate.text =
                            TimeUtils.getInstance().timeStamp2DateStr(
                                TimeUtils.getInstance().dateStr2timeStamp(it.displayTimeForString)
                            )
                    }
                } catch (e: Exception) {
                    binding.tvDate.text = it.displayTimeForString
                }
                // 播放量
                if (it.viewNum == null) {
                    binding.tvPlaysCount.visibility = View.GONE
                } else {
                    if (isShowTimeAndReadNum) {
                        binding.tvPlaysCount.text = "  |  浏览量 ${it.viewNum}"
                    } else {
                        binding.tvPlaysCount.text = "浏览量 ${it.viewNum}"
                    }
                }
                // 编辑和底标
                var editor = ""

                if (packageName != "com.wondertek.yuexi"){
                    if (isShowAuthor && !TextUtils.isEmpty(it.editor)) {
                        editor = "编辑|" + it.editor + " "
                    }
                }

                // Builds the same footer text as the editMode 0 branch from the editor and each
                // complete domain entry.
                for (entity in it.domains) {
                    if (!TextUtils.isEmpty(entity.position) && !TextUtils.isEmpty(entity.name)) {
                        editor += entity.position + "|" + entity.name + " "
                    }
                }
                if (!TextUtils.isEmpty(editor)) {
                    editor = "（$editor）"
                }
                // 内容
                if (packageName == "com.wondertek.shexian") {
                    // 只显示简介，不拼接编辑和底标
                    contentVideoSummary = it.audioSummary ?: ""
                }
                else{

                    contentVideoSummary = "${it.audioSummary ?: ""} $editor"
                }

                binding.tvContent.visible(true)
                binding.tvContent.text = contentVideoSummary
                // Measures the rendered line count after layout and collapses to 3 lines when
                // longer, as in the first branch.
                binding.tvContent.post {
                    // 布局完成后取行数，超过3行时折叠并显示展开按钮
                    infoMaxCount = binding.tvContent.lineCount
                    if (infoMaxCount > 3) {
                        binding.tvContent.setLines(3)
                        binding.tvContent.ellipsize = TextUtils.TruncateAt.END
                        binding.llExpand.visible(true)
                    } else {
                        binding.llExpand.visible(false)
                    }
                }

                val player = binding.videoPlayer
                IPlayerConfig.initAudioConfigShoot(player,it.coverImgUrl?:"")

                val cache = VideoCache.getInstance()
                val audioUrl = it.audioUrl ?: ""
                cache.startPreloadTask(audioUrl)
                // Plays the audio from the cache's preload URL after starting the preload task.
                player.setDataSource(cache.getPlayPreloadUrl(audioUrl))
                player.play()

            }
        }

    }

    /**
     * Pauses playback whenever the page leaves the foreground; any exception thrown by the player
     * is swallowed.
     */
    override fun onPause() {
        // The player call comes before super.onPause.
        try {
            binding.videoPlayer.onPause()
        } catch (e: Exception) {

        }
        super.onPause()
    }

    /**
     * super runs first, then the player is paused, reset and destroyed in that order. Both
     * Exception and Error are caught so teardown failures do not escape onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            binding.videoPlayer.onPause()
            binding.videoPlayer.onReset()
            binding.videoPlayer.onDestroy()
        } catch (e: Exception) {

        } catch (e: Error) {

        }
    }

    /**
     * Called from the review popup's confirm. The verdict comes from isApprove and proInsId from
     * the loaded detail. Mode 0 takes the official id from AppInfoUtils, other modes use the
     * officialId from the intent.
     */
    override fun clickConfirm(content: String) {
        if (articleDetail != null) {
            if (editMode == 0){
                mPresenter?.createProIns(
                    contId,
                    dataObjId,
                    isApprove,
                    AppInfoUtils.getOfficialId(),
                    "",
                    articleDetail!!.proInsId,
                ) { boolean, msg ->
                    if (boolean) {
                        // On success the page returns REVIEW_SUCCESS_RESULT to its caller and
                        // closes; on failure the presenter's message is shown and the page stays
                        // open.
                        setResult(CommonNewsReviewActivity.REVIEW_SUCCESS_RESULT)
                        finish()
                    } else {
                        XPopup.Builder(this).dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false).asCustom(ToastPop(this, msg)).show()
                    }
                }
            }else{
                // The argument order here (token, appId, baseUrl) differs from loadNewsDetail's
                // (token, baseUrl, appId); it must match this createProIns overload.
                mPresenter?.createProIns(
                    cbToken!!,
                    appId!!,
                    baseUrl!!,
                    contId,
                    dataObjId,
                    isApprove,
                    officialId,
                    "",
                    articleDetail!!.proInsId,
                ) { boolean, msg ->
                    if (boolean) {
                        setResult(CommonNewsReviewActivity.REVIEW_SUCCESS_RESULT)
                        finish()
                    } else {
                        XPopup.Builder(this).dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false).asCustom(ToastPop(this, msg)).show()
                    }
                }
            }
        } else {
            // Reached when confirm is pressed before the detail has loaded, so there is no
            // proInsId to submit.
            XPopup.Builder(this).dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(ToastPop(this, "获取数据异常")).show()
        }
    }

    /**
     * Cancel leaves isApprove as set and sends nothing.
     */
    override fun clickCancel() {

    }

    /**
     * 播放器状态回调
     */
    override fun onPlayerState(state: PlayerState, message: String) {

    }

    /**
     * Size changes from the player are not used on this audio page.
     */
    override fun onVideoSizeChanged(width: Int, height: Int) {

    }


}
