/*
 * Shows one content item (an article, video, picture set or audio item) for review and submits an
 * approve or reject decision with a remark. initVariable reads every Intent extra first, because
 * initView and loadData both branch on dataObjId, editMode, statusFlag and the request parameters.
 * initView sets up the title bar buttons, per-type containers and the WebView client. loadData
 * then asks the presenter for the detail and fills the views from its callback. That callback
 * stores articleDetail, which clickConfirm needs before it can submit through the presenter.
 * isApprove, set by the title bar buttons, and contentVideoSummary with infoMaxCount, shared with
 * the expand toggles, are the other state that links these steps.
 */
package com.dalrotia.client.ui.modules_news

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import androidx.lifecycle.LifecycleObserver
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ImmersionBar
import com.brineno.guanhuaiclient.entity.ArticleDetailEntity
import com.brineno.guanhuaiclient.entity.ArticleVideoEntity
import com.lxj.xpopup.XPopup
import com.dalrotia.client.BuildConfig
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityCommonNewsReviewBinding
import com.dalrotia.client.ext.visible
import com.dalrotia.client.ui.popup.page.DefaultListener
import com.dalrotia.client.ui.popup.page.ReviewNoPassPop
import com.dalrotia.client.ui.popup.page.ToastPop
import com.dalrotia.client.ui.widgets.DataObjectId
import com.dalrotia.client.ui.widgets.adapter.MoreImageAdapter
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.HtmlUtil
import org.json.JSONArray
import org.json.JSONException

/**
 * Acts as the presenter's view (dismissLoad), as the DefaultListener of the review popup
 * (clickConfirm, clickCancel) and as an observer of its own lifecycle.
 */
class CommonNewsReviewActivity : BaseActivity<CommonNewsReviewPresenter, ActivityCommonNewsReviewBinding>(),
    CommonNewsReviewView, LifecycleObserver , DefaultListener {

    /**
     * Content id used to fetch the detail, to route the edit button and to submit the review.
     */
    private var contId: String? = null
    private var contTypeId: String? = null
    private var columnId: String? = null
    private var channelId: String? = null
    /**
     * Content type code. It is compared as a string in some places and parsed with toInt in the
     * when blocks, so a non-numeric value throws NumberFormatException there.
     */
    private var dataObjId: String? = null
    /**
     * When this is "1", initView hides all three title bar buttons before editMode is applied.
     */
    private var statusFlag: String? = null
    /**
     * HTML passed in by the caller. When it is non-empty it is rendered at once, and loadData
     * skips the server copy.
     */
    private var articleDetails: String? = null
    /**
     * Stays null until a loadNewsDetail callback runs; clickConfirm refuses to submit while it is
     * null.
     */
    private var articleDetail: ArticleDetailEntity? = null
    private var h5: String? = null
    /**
     * Sent to createProIns as the text "true" or "false". Button 1 sets "true" and button 2 sets
     * "false" just before the popup opens.
     */
    private var isApprove: String = "false"

    private var mImageCount: Int = 0
    private var mArticleTitle: String? = null
    /**
     * One flag shared by both the video and the audio expand toggles.
     */
    private var isExpand: Boolean = false
    /**
     * True only when the theme shows both the time and the read count; the read count text then
     * starts with a "  |  " separator.
     */
    private var isShowTimeAndReadNum: Boolean = false
    /**
     * Line count of the summary, measured after layout. The expand toggles restore it as the
     * maximum number of lines.
     */
    private var infoMaxCount: Int = 0
    /**
     * Holds either the video summary or the audio summary, depending on the content type that was
     * loaded.
     */
    private var contentVideoSummary: String? = null
    /**
     * Filled from the page's video dimensions after the article page loads. The same list instance
     * is handed to setWebChromeClientForVideos.
     */
    private val videoList = arrayListOf<ArticleVideoEntity>()
    /**
     * 0 selects the presenter overloads that take no token; any other value sends cbToken, baseUrl
     * and appId. Values 1, 2, 3 and 5 also decide which title bar buttons show.
     */
    private var editMode : Int =0
    /**
     * Bound to the main looper, so the delayed JavaScript query posted from onPageFinished runs on
     * the UI thread.
     */
    var handler = Handler(Looper.getMainLooper())
    /**
     * Only a default. initVariable always overwrites it from the Intent.
     */
    private var baseUrl: String = "https://media.example/"
    
    private var appId: String? = ""
    /**
     * Never null after initVariable, because it is built by a string template. That is why the
     * later cbToken!! calls cannot throw.
     */
    private var cbToken : String? = null
    private var officialId = ""


    /**
     * Reads the launch parameters. It must run before initView and loadData, which branch on these
     * values.
     */
    override fun initVariable() {
        AppInfoUtils.setVideoIndex(0)
        articleDetails = intent.getStringExtra("articleDetails")
        dataObjId = intent.getStringExtra("dataObjId")
        contId = this.intent.getStringExtra("contId")
        h5 = this.intent.getStringExtra("h5")
        channelId = this.intent.getStringExtra("channelId")
        columnId = this.intent.getStringExtra("columnId")
        statusFlag = intent.getStringExtra("statusFlag")
        lifecycle.addObserver(this)
        // A string template turns a missing extra into the text "null", not a Kotlin null. The
        // same applies to cbToken and officialId.
        baseUrl = "${intent.getStringExtra("baseUrl")}"
        // Read without a template, so this stays null when absent, and the appId!! calls in the
        // non-zero editMode paths would then throw.
        appId = intent.getStringExtra("appId")
        cbToken = "${intent.getStringExtra("cbToken")}"
        officialId = "${intent.getStringExtra("officialId")}"
        // Defaults to 0 when the extra is absent, which selects the paths that send no token.
        editMode = intent.getIntExtra("editMode", 0)
    }

    private fun showPopupLoading() {
        asLoading.show()
    }

    /**
     * Closes the same loading popup that showPopupLoading opened.
     */
    override fun dismissLoad() {
        asLoading.dismiss()
    }

    /**
     * Applies theme switches, decides which title bar buttons show and wires them, then prepares
     * the container and WebView for the content type.
     */
    override fun initView() {
        // keyboardEnable(true) makes the immersion bar library adjust the layout when the soft
        // keyboard opens, so the review popup's input stays usable.
        ImmersionBar.with(this).keyboardEnable(true).init()
        AppInfoUtils.getAppTheme()?.apply {
            // Color.parseColor throws IllegalArgumentException for text it cannot parse, so
            // themeColor has to be a valid color string.
            if (this.themeColor?.isNotEmpty() == true){
                //主色调
                binding.layoutNewsTitle.line.background = ColorDrawable(Color.parseColor(this.themeColor))
            }

            if (this.contentDetailStyle.showReadCount == 1) {
                //是否展示阅读量
                binding.layoutNewsTitle.tvPlaysCount.visibility = View.VISIBLE
            } else {
                binding.layoutNewsTitle.tvPlaysCount.visibility = View.GONE
            }
            if (this.contentDetailStyle.showTime == 1) {
                //是否展示发稿时间
                binding.layoutNewsTitle.tvDate.visibility = View.VISIBLE
            } else {
                binding.layoutNewsTitle.tvDate.visibility = View.GONE
            }
            // Example: showTime 1 and showReadCount 1 set the flag. loadData then writes "  |  浏览量
            // N" so the count reads as a continuation of the date.
            if (this.contentDetailStyle.showTime == 1 && this.contentDetailStyle.showReadCount == 1) {
                //发稿时间|阅读量
                isShowTimeAndReadNum = true
            }
            if (this.contentDetailStyle.showSource == 1) {
                //是否展示稿件来源
                binding.layoutNewsTitle.tvNewsSource.visibility = View.VISIBLE
            } else {
                binding.layoutNewsTitle.tvNewsSource.visibility = View.GONE
            }
            if (this.contentDetailStyle.showAuthor == 1) {
                //是否展示编辑(记者)
                binding.layoutName.visibility = View.VISIBLE
            } else {
                binding.layoutName.visibility = View.GONE
            }
        }

        // This runs before the editMode block below, so editMode can show the buttons again. For
        // example, statusFlag "1" with editMode 2 still ends with all three visible.
        if (statusFlag == "1") {
            binding.titleBar.topCustomButton0.visibility = View.GONE
            binding.titleBar.topCustomButton1.visibility = View.GONE
            binding.titleBar.topCustomButton2.visibility = View.GONE
        }

        // Mode 1 or 3 shows only button 0, mode 2 shows all three, and mode 5 shows buttons 1 and
        // 2. Mode 0 and any other value leave the buttons as the layout and statusFlag set them.
        when(editMode) {//编辑状态
            1 -> {
                binding.titleBar.topCustomButton0.visibility = View.VISIBLE
            }
            2 -> {
                binding.titleBar.topCustomButton0.visibility = View.VISIBLE
                binding.titleBar.topCustomButton1.visibility = View.VISIBLE
                binding.titleBar.topCustomButton2.visibility = View.VISIBLE
            }
            3 -> {
                binding.titleBar.topCustomButton0.visibility = View.VISIBLE
            }
            5 -> {
                binding.titleBar.topCustomButton1.visibility = View.VISIBLE
                binding.titleBar.topCustomButton2.visibility = View.VISIBLE

            }
        }

        // Runs after the editMode block, so button 0 is hidden whatever the mode unless the
        // build's application id is one of the four listed.
        if (BuildConfig.APPLICATION_ID != "com.onews.wozaihuoshan" &&BuildConfig.APPLICATION_ID != "com.wondertek.dalrotia"
            &&BuildConfig.APPLICATION_ID != "com.wondertek.feixi"&&BuildConfig.APPLICATION_ID != "com.wondertek.taimeitaihu"){
            binding.titleBar.topCustomButton0.visibility = View.GONE
        }

        // Reads the same extra that initVariable already read, so the value does not change.
        dataObjId = intent.getStringExtra("dataObjId")
        // A picture set opens the image editing route and every other type opens the media editing
        // route. Both pass the same request parameters and the content id as "id".
        if (dataObjId == DataObjectId.TYPE_PIC_SET.value.toString()){
            binding.titleBar.topCustomButton0.setOnClickListener {
                ARouter.getInstance().build("/MODULE_PROVINCE/NewImagsActivity")
                    .withString("baseUrl",baseUrl).withString("cbToken",cbToken).withString("appId",appId)
                    .withInt("editMode",editMode).withString("id", contId)
                    .navigation()
            }
        }else {
            binding.titleBar.topCustomButton0.setOnClickListener {
                ARouter.getInstance().build("/MODULE_PROVINCE/NewMediaActivity")
                    .withString("baseUrl",baseUrl).withString("cbToken",cbToken).withString("appId",appId)
                    .withInt("editMode",editMode).withString("id", contId)
                    .navigation()
            }
        }

        // The flag has to be set before the popup opens, because the popup reports back through
        // clickConfirm, which reads isApprove. Touching outside or pressing back does not close
        // it.
        binding.titleBar.topCustomButton1.setOnClickListener {
            isApprove = "true"
            XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .asCustom(ReviewNoPassPop(this,this)).show()
        }

        // The same popup as button 1, but it records a rejection.
        binding.titleBar.topCustomButton2.setOnClickListener {
            isApprove = "false"
            XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .asCustom(ReviewNoPassPop(this,this)).show()
        }






        // A null dataObjId matches no branch. A non-numeric one throws from toInt before any
        // branch runs.
        when (dataObjId?.toInt()) {
            DataObjectId.TYPE_ARTICLE.value -> {//图文
                //文章详情
                binding.wvContent.visibility = View.VISIBLE
                binding.wvContent.webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                        //跳转链接
                        if (url != null) {
                            if (isDownloadLink(url)) {
                                openInBrowser(url)
                            } else {
                                AppInfoUtils.setImgClick(true)
                                ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                                    .withString("linkUrl", url)
                                    .navigation()

                            }
                        }
                        return true
                    }

                    // Image click handlers can only attach once the document has loaded, so they
                    // are added here rather than when the HTML is set.
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        HtmlUtil().addImageClickListener(view)//待webview加载完成，执行该方法
                        //获取视频信息
                        handler.postDelayed({
                            // For each video, the script returns width, height and a rotation (90
                            // when the video is taller than wide). It hooks fullscreen events only
                            // for the first eight videos (indexes 0 to 7), calling the
                            // "imagelistener" interface added in showArticleDetails. A ninth video
                            // is measured but has no hook.
                            binding.wvContent.evaluateJavascript(
                                "(function() {\n" +
                                        "    var videos = document.getElementsByTagName('video');\n" +
                                        "    var videoInfo = [];\n" +
                                        "    for(var i=0; i<videos.length; i++) {\n" +
                                        "        var rotation = (videos[i].videoHeight > videos[i].videoWidth) ? 90 : 0;\n" +
                                        "        videoInfo.push({width: videos[i].videoWidth, height: videos[i].videoHeight, rotation: rotation});\n" +
                                        "        // 视频全屏按钮注入点击事件\n" +
                                        "        if(i==0) {\n" +
                                        "            videos[0].addEventListener('webkitfullscreenchange', function() {\n" +
                                        "                if(document.webkitIsFullScreen) {\n" +
                                        "                    window.imagelistener.onVideoEnterFullscreen(0);\n" +
                                        "                }\n" +
                                        "            });\n" +
                                        "        }\n" +
                                        "        if(i==1) {\n" +
                                        "            videos[1].addEventListener('webkitfullscreenchange', function() {\n" +
                                        "                if(document.webkitIsFullScreen) {\n" +
                                        "                    window.imagelistener.onVideoEnterFullscreen(1);\n" +
                                        "                }\n" +
                                        "            });\n" +
                                        "        }\n" +
                                        "        if(i==2) {\n" +
                                        "            videos[2].addEventListener('webkitfullscreenchange', function() {\n" +
                                        "                if(document.webkitIsFullScreen) {\n" +
                                        "                    window.imagelistener.onVideoEnterFullscreen(2);\n" +
                                        "                }\n" +
                                        "            });\n" +
                                        "        }\n" +
                                        "        if(i==3) {\n" +
                                        "            videos[3].addEventListener('webkitfullscreenchange', function() {\n" +
                                        "                if(document.webkitIsFullScreen) {\n" +
                                        "                    window.imagelistener.onVideoEnterFullscreen(3);\n" +
                                        "                }\n" +
                                        "            });\n" +
                                        "        }\n" +
                                        "        if(i==4) {\n" +
                                        "            videos[4].addEventListener('webkitfullscreenchange', function() {\n" +
                                        "                if(document.webkitIsFullScreen) {\n" +
                                        "                    window.imagelistener.onVideoEnterFullscreen(4);\n" +
                                        "                }\n" +
                                        "            });\n" +
                                        "        }\n" +
                                        "        if(i==5) {\n" +
                                        "            videos[5].addEventListener('webkitfullscreenchange', function() {\n" +
                                        "                if(document.webkitIsFullScreen) {\n" +
                                        "                    window.imagelistener.onVideoEnterFullscreen(5);\n" +
                                        "                }\n" +
                                        "            });\n" +
                                        "        }\n" +
                                        "        if(i==6) {\n" +
                                        "            videos[6].addEventListener('webkitfullscreenchange', function() {\n" +
                                        "                if(document.webkitIsFullScreen) {\n" +
                                        "                    window.imagelistener.onVideoEnterFullscreen(6);\n" +
                                        "                }\n" +
                                        "            });\n" +
                                        "        }\n" +
                                        "        if(i==7) {\n" +
                                        "            videos[7].addEventListener('webkitfullscreenchange', function() {\n" +
                                        "                if(document.webkitIsFullScreen) {\n" +
                                        "                    window.imagelistener.onVideoEnterFullscreen(7);\n" +
                                        "                }\n" +
                                        "            });\n" +
                                        "        }\n" +
                                        "    }\n" +
                                        "    return videoInfo;\n" +
                                        "})();"
                            ) { value ->
                                // 解析JSON字符串
                                try {
                                    // evaluateJavascript passes the result as JSON text. Example:
                                    // two videos, 1280x720 and 720x1280, arrive as an array of two
                                    // objects with rotation 0 and 90, and two entries are
                                    // appended. Text that is not an array throws JSONException,
                                    // which is only logged.
                                    val videoArray = JSONArray(value)
                                    for (i in 0 until videoArray.length()) {
                                        val video = videoArray.getJSONObject(i)
                                        val width = video.getInt("width")
                                        val height = video.getInt("height")
                                        val rotation = video.getInt("rotation")
                                        // 将视频信息添加到列表中
                                        val videoInfo = ArticleVideoEntity(width, height)
                                        // Appended in page order, so list index i matches the
                                        // index passed to onVideoEnterFullscreen(i). videoList is
                                        // the same list handed to setWebChromeClientForVideos.
                                        videoList.add(videoInfo)
                                    }
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                        }, 1000)
                    }
                }

                // Intent HTML is shown here straight away. loadData renders the server HTML only
                // when this value was null or empty.
                if (articleDetails != null) {
                    showArticleDetails(articleDetails!!)
                }
            }

            DataObjectId.TYPE_VIDEO.value -> {//视频
                binding.clTopicDetails.visibility = View.VISIBLE
            }

            DataObjectId.TYPE_PIC_SET.value -> {//图集
                binding.layoutNewsPic.root.visibility = View.VISIBLE

            }

            // The default WebViewClient does not override link loading, so links in audio content
            // open inside this WebView instead of being routed.
            DataObjectId.TYPE_AUDIO.value -> {//音频
                binding.wvContent.visibility = View.VISIBLE
                binding.clAudioDetails.visibility = View.VISIBLE
                binding.wvContent.webViewClient = object : WebViewClient() {}
            }
        }

        //展开按钮
        binding.llExpand.setOnClickListener {
            // The same click both collapses and expands. Example: a 5-line summary is collapsed to
            // 3 lines. Clicking sets the maximum to 5 and shows the collapse label, and clicking
            // again sets it back to 3.
            if (isExpand) {
                binding.tvInfo.setLines(3)
                binding.tvExpand.text = "展开"
                binding.ivExpand.setImageResource(R.drawable.icon_expand)
            } else {
                binding.tvInfo.setMaxLines(infoMaxCount)
                binding.tvExpand.text = "收起"
                binding.ivExpand.setImageResource(R.drawable.icon_expand_up)
            }
            // Sets the summary text again on every toggle, so the view shows the value that
            // loadData stored.
            binding.tvInfo.text = contentVideoSummary
            isExpand = !isExpand
        }
        //音频简介展开
        binding.llAudioExpand.setOnClickListener {
            // Uses the same isExpand and infoMaxCount as the video toggle. Only one summary type
            // is filled for a given item, so the shared state does not clash.
            if (isExpand) {
                binding.audioInfo.setLines(3)
                binding.tvAudioExpand.text = "展开"
                binding.ivAudioExpand.setImageResource(R.drawable.icon_expand)
            } else {
                binding.audioInfo.setMaxLines(infoMaxCount)
                binding.tvAudioExpand.text = "收起"
                binding.ivAudioExpand.setImageResource(R.drawable.icon_expand_up)
            }
            binding.audioInfo.text = contentVideoSummary
            isExpand = !isExpand
        }
    }

    /**
     * Regex.matches needs the whole URL to end with the extension, ignoring case. "x/a.PDF"
     * matches, but "x/a.pdf?v=1" does not, because of the query string.
     */
    fun isDownloadLink(url: String): Boolean {
        // 判断链接是否以特定后缀结尾, 如PDF、DOC等文档类型
        return Regex("(?i).*\\.(mp3|mp4|wav|pdf|docx|zip|doc|xls|xlsx|ppt|txt|rar|7z|pptx|xml)$").matches(url)
    }


    /**
     * FLAG_ACTIVITY_NEW_TASK starts the viewer in its own task. A failure, such as no app able to
     * handle the URL, is caught and only logged.
     */
    fun openInBrowser(url: String) {
        // 在外部浏览器中打开链接
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Chooses among four loads: editMode 0 or not, crossed with picture set or any other type.
     * Each callback fills the title block, the credit lines and the push column, then the
     * type-specific views.
     */
    override fun loadData() {
        showPopupLoading()


        // Mode 0 calls the presenter overload with only the content id and type. Other modes send
        // the token, base URL and app id.
        if (editMode == 0){
            if (dataObjId == DataObjectId.TYPE_PIC_SET.value.toString()) {
                // The picture set branch goes straight to the image pager and never reads
                // articleDetails, audio or video fields.
                mPresenter?.loadNewsDetail(contId, dataObjId) { articleDetail ->
                    var domainInfos = ""
                    // Related content is fetched only when the installed package has this one
                    // package name.
                    if (packageName == "com.zenbefen.android.app119") {
                        mPresenter?.getRelatedContentList(contId.orEmpty(), CommonNewsReviewRecommend1(this))
                    }
                    // Storing the detail here makes clickConfirm possible, because it needs
                    // proInsId from this object.
                    this.articleDetail = articleDetail
                    mArticleTitle = articleDetail.title
                    contTypeId = articleDetail.contTypeId.toString()
                    binding.layoutNewsTitle. tvNewsTitle.setText(articleDetail.title)
                    if (articleDetail.origin == null || articleDetail.origin == ""){
                        binding.layoutNewsTitle. tvNewsSource.visibility = View.GONE
                    }else{
                        binding.layoutNewsTitle. tvNewsSource.text = "来源：${articleDetail.origin}"
                    }

                    // Picture sets read displayTimeForString, while the other types read
                    // displayTime.
                    if (articleDetail.displayTimeForString == null || articleDetail.displayTimeForString == ""){
                        binding.layoutNewsTitle. tvDate.visibility = View.GONE
                    }else{
                        binding.layoutNewsTitle. tvDate.setText(articleDetail.displayTimeForString)
                    }


                    // A null viewNum hides the count. A picture set shows "N次阅读", whatever
                    // isShowTimeAndReadNum says.
                    if (articleDetail.viewNum == null){
                        binding.layoutNewsTitle. tvPlaysCount.visibility = View.GONE
                    }else{
                        binding.layoutNewsTitle.tvPlaysCount.text = "${articleDetail.viewNum}次阅读"
                    }

                    // Under this package name the editor line is always left out, although domain
                    // credits below are still added.
                    if (packageName=="com.wondertek.yuexi"){
                        domainInfos = ""
                    }else{
                        if (!articleDetail.editor.isNullOrEmpty()) {
                            domainInfos += "编辑|${articleDetail.editor}\n"

                        }
                    }

                    // Builds one "position|name" line per credit and skips entries missing either
                    // part. Example: editor "A" plus a domain with position "P" and name "B" gives
                    // "编辑|A\nP|B\n".
                    articleDetail.domains.forEachIndexed { _, domain ->
                        if (!TextUtils.isEmpty(domain.position) && !TextUtils.isEmpty(domain.name)) {
                            domainInfos += domain.position + "|" + domain.name + "\n"
                        }
                    }

                    //编辑 (位置 分割)
                    if (domainInfos.isEmpty()) {
                        binding.layoutName.visibility = View.GONE
                    } else {
                        binding.layoutName.text = domainInfos
                    }
                    // Under this package name the credit block is hidden even when it has text.
                    // This check exists only in the picture set branches.
                    if (packageName == "com.wondertek.shexian"){
                        binding.layoutName.visibility = View.GONE
                    }

                    //推送栏目名称
                    if (TextUtils.isEmpty(articleDetail.relateSectionName)) {
                        binding.reviewText.visibility = View.GONE
                    } else {
                        binding.reviewText.text = "推送栏目：${articleDetail.relateSectionName}"
                    }


                    //图集
                    val picList = articleDetail.imgList
                    // Records how many images there are. The counter starts at "1" because the
                    // pager is set to item 0.
                    mImageCount = picList.size
                    binding.layoutNewsPic.count.text = "1"
                    binding.layoutNewsPic.tvImageCount.text = " / ${picList.size}"
                    // getOrNull keeps an empty image list from throwing; the caption is then set
                    // to null.
                    binding.layoutNewsPic.tvNewsContent.text = picList.getOrNull(0)?.imgDescription
                    binding.layoutNewsPic.viewPager.adapter = MoreImageAdapter(this, articleDetail.imgList)
                    // 设置page间间距
                    binding.layoutNewsPic.viewPager.pageMargin = 20
                    // 设置缓存的页面数量
                    binding.layoutNewsPic.viewPager.offscreenPageLimit = 3
                    binding.layoutNewsPic.viewPager.currentItem = 0
                    // The listener gets the same picList as the adapter, so page positions match
                    // the list indexes.
                    binding.layoutNewsPic.viewPager.addOnPageChangeListener(CommonNewsReviewPageListener1(this, picList))
                }
            } else {
                // Covers the article, video and audio types; the inner when picks what to render.
                mPresenter?.loadNewsDetail(contId, dataObjId) { articleDetail ->
                    var domainInfos = ""
                    if (packageName == "com.zenbefen.android.app119") {
                        mPresenter?.getRelatedContentList(contId.orEmpty(), CommonNewsReviewRecommend2(this))
                    }
                    this.articleDetail = articleDetail
                    mArticleTitle = articleDetail.title
                    contTypeId = articleDetail.contTypeId.toString()
                    binding.layoutNewsTitle. tvNewsTitle.setText(articleDetail.title)
                    if (articleDetail.origin == null || articleDetail.origin == ""){
                        binding.layoutNewsTitle. tvNewsSource.visibility = View.GONE
                    }else{
                        binding.layoutNewsTitle. tvNewsSource.text = "来源：${articleDetail.origin}"
                    }

                    if (articleDetail.displayTime == null || articleDetail.displayTime == ""){
                        binding.layoutNewsTitle. tvDate.visibility = View.GONE
                    }else{
                        binding.layoutNewsTitle. tvDate.setText(articleDetail.displayTime)
                    }


                    if (articleDetail.viewNum == null){
                        binding.layoutNewsTitle. tvPlaysCount.visibility = View.GONE
                    }else{
                        // The separator is added only when the date is also showing, so it never
                        // leads a line on its own.
                        if(isShowTimeAndReadNum){
                            binding.layoutNewsTitle. tvPlaysCount.text = "  |  浏览量 ${articleDetail.viewNum}"
                        }else{
                            binding.layoutNewsTitle. tvPlaysCount.text = "浏览量 ${articleDetail.viewNum}"
                        }
                    }

                    if (packageName=="com.wondertek.yuexi"){
                        domainInfos = ""
                    }else{
                        if (!articleDetail.editor.isNullOrEmpty()) {
                            // Assignment and += have the same effect here, because domainInfos is
                            // still empty at this point.
                            domainInfos = "编辑|${articleDetail.editor}\n"

                        }
                    }
                    articleDetail.domains.forEachIndexed { _, domain ->
                        if (!TextUtils.isEmpty(domain.position) && !TextUtils.isEmpty(domain.name)) {
                            domainInfos += domain.position + "|" + domain.name + "\n"
                        }
                    }

                    //编辑 (位置 分割)
                    if (domainInfos.isEmpty()) {
                        binding.layoutName.visibility = View.GONE
                    } else {
                        binding.layoutName.text = domainInfos
                    }

                    //推送栏目名称
                    if (TextUtils.isEmpty(articleDetail.relateSectionName)) {
                        binding.reviewText.visibility = View.GONE
                    } else {
                        binding.reviewText.text = "推送栏目：${articleDetail.relateSectionName}"
                    }

                    when (dataObjId?.toInt()) {
                        DataObjectId.TYPE_ARTICLE.value -> {//图文
                            //文章详情
                            if (articleDetails.isNullOrEmpty()) {
                                val articleDetails = articleDetail.articleDetails
                                if (articleDetails != null) {
                                    showArticleDetails(articleDetails)
                                }
                            }
                        }

                        DataObjectId.TYPE_AUDIO.value -> {//音频
                            // Throws NullPointerException when an audio item has no audioUrl.
                            val audioUrl = articleDetail.audioUrl!!
                            // htmlEncode escapes quotes and angle brackets in the URL, so it
                            // cannot break out of the src attribute of the generated audio tag.
                            val audioHtml = "<p style=\"text-align: center;\"><audio class=\"key-mat-block\" controlslist=\"nodownload\" controls=\"\" style=\"max-width: 100%;outline:none;\" src=\"" +
                                    TextUtils.htmlEncode(audioUrl) + "\"></audio></p>"
                            binding.wvContent.visibility = View.VISIBLE
                            showAudioDetails(audioHtml)
                            if (!articleDetail.audioSummary.isNullOrEmpty()) {
                                contentVideoSummary = articleDetail.audioSummary
                                binding.audioInfo.visible(true)
                                binding.audioInfo.text = contentVideoSummary
                                //判断展开按钮是否显示
                                binding.audioInfo.post {
                                infoMaxCount = binding.audioInfo.lineCount
                                if (infoMaxCount > 3) {
                                    val layoutParams = LayoutParams(
                                        LayoutParams.MATCH_PARENT,
                                        LayoutParams.WRAP_CONTENT
                                    ).apply {
                                        // Both branches set the same 15dp side margins. Only the
                                        // 3-line limit, the ellipsis and the expand control
                                        // differ.
                                        leftMargin = SizeUtils.dp2px(15f)
                                        rightMargin = SizeUtils.dp2px(15f)
                                    }
                                    binding.audioInfo.layoutParams = layoutParams
                                    binding.audioInfo.setLines(3)
                                    binding.audioInfo.ellipsize = TextUtils.TruncateAt.END
                                    binding.llAudioExpand.visible(true)
                                } else {
                                    val layoutParams = LayoutParams(
                                        LayoutParams.MATCH_PARENT,
                                        LayoutParams.WRAP_CONTENT
                                    ).apply {
                                        leftMargin = SizeUtils.dp2px(15f)
                                        rightMargin = SizeUtils.dp2px(15f)

                                    }
                                    binding.audioInfo.layoutParams = layoutParams
                                    binding.llAudioExpand.visible(false)
                                }
                                }
                            }
                        }

                        // Works the same way as the audio summary, but uses tvInfo and llExpand.
                        DataObjectId.TYPE_VIDEO.value -> {//视频
                            if (!articleDetail.videoSummary.isNullOrEmpty()) {
                                contentVideoSummary = articleDetail.videoSummary
                                binding.tvInfo.visible(true)
                                binding.tvInfo.text = contentVideoSummary
                                //判断展开按钮是否显示
                                binding.tvInfo.post {
                                infoMaxCount = binding.tvInfo.lineCount
                                if (infoMaxCount > 3) {
                                    val layoutParams = LayoutParams(
                                        LayoutParams.MATCH_PARENT,
                                        LayoutParams.WRAP_CONTENT
                                    ).apply {
                                        leftMargin = SizeUtils.dp2px(15f)
                                        rightMargin = SizeUtils.dp2px(15f)
                                    }
                                    binding.tvInfo.layoutParams = layoutParams
                                    binding.tvInfo.setLines(3)
                                    binding.tvInfo.ellipsize = TextUtils.TruncateAt.END
                                    binding.llExpand.visible(true)
                                } else {
                                    val layoutParams = LayoutParams(
                                        LayoutParams.MATCH_PARENT,
                                        LayoutParams.WRAP_CONTENT
                                    ).apply {
                                        leftMargin = SizeUtils.dp2px(15f)
                                        rightMargin = SizeUtils.dp2px(15f)

                                    }
                                    binding.tvInfo.layoutParams = layoutParams
                                    binding.llExpand.visible(false)
                                }
                                }
                            }
                        }

                        // The outer branch already sent picture sets elsewhere, so this case runs
                        // only when the string comparison and the numeric comparison of dataObjId
                        // disagree.
                        DataObjectId.TYPE_PIC_SET.value -> {//图集
                            val picList = articleDetail.imgList
                            mImageCount = picList.size
                            binding.layoutNewsPic.count.text = "1"
                            binding.layoutNewsPic.tvImageCount.text = " / ${picList.size}"
                            binding.layoutNewsPic.tvNewsContent.text = picList.getOrNull(0)?.imgDescription
                            binding.layoutNewsPic.viewPager.adapter = MoreImageAdapter(this, articleDetail.imgList)
                            // 设置page间间距
                            binding.layoutNewsPic.viewPager.pageMargin = 20
                            // 设置缓存的页面数量
                            binding.layoutNewsPic.viewPager.offscreenPageLimit = 3
                            binding.layoutNewsPic.viewPager.currentItem = 0
                            binding.layoutNewsPic.viewPager.addOnPageChangeListener(CommonNewsReviewPageListener2(this, picList))

                        }
                    }
                }
            }
        }else{
            // These token-bearing calls throw when appId was not supplied. cbToken is never null
            // after initVariable.
            if (dataObjId == DataObjectId.TYPE_PIC_SET.value.toString()) {
                mPresenter?.loadNewsDetail(cbToken!!,baseUrl,contId, dataObjId,appId!!) { articleDetail ->
                    var domainInfos = ""
                    if (packageName == "com.zenbefen.android.app119") {
                        // Passes the third recommend callback. Apart from the request parameters,
                        // this branch fills the views the same way as the mode 0 picture set
                        // branch.
                        mPresenter?.getRelatedContentList(contId.orEmpty(), CommonNewsReviewRecommend3(this))
                    }
                    this.articleDetail = articleDetail
                    mArticleTitle = articleDetail.title
                    contTypeId = articleDetail.contTypeId.toString()
                    binding.layoutNewsTitle. tvNewsTitle.setText(articleDetail.title)
                    if (articleDetail.origin == null || articleDetail.origin == ""){
                        binding.layoutNewsTitle. tvNewsSource.visibility = View.GONE
                    }else{
                        binding.layoutNewsTitle. tvNewsSource.text = "来源：${articleDetail.origin}"
                    }

                    if (articleDetail.displayTimeForString == null || articleDetail.displayTimeForString == ""){
                        binding.layoutNewsTitle. tvDate.visibility = View.GONE
                    }else{
                        binding.layoutNewsTitle. tvDate.setText(articleDetail.displayTimeForString)
                    }



                    if (articleDetail.viewNum == null){
                        binding.layoutNewsTitle. tvPlaysCount.visibility = View.GONE
                    }else{
                        // Written without the separator used by the other branches, because
                        // picture sets never check isShowTimeAndReadNum.
                        binding.layoutNewsTitle.tvPlaysCount.text = "${articleDetail.viewNum}次阅读"
                    }



                    if (packageName=="com.wondertek.yuexi"){
                        domainInfos = ""
                    }else{
                        if (!articleDetail.editor.isNullOrEmpty()) {
                            domainInfos += "编辑|${articleDetail.editor}\n"

                        }
                    }
                    articleDetail.domains.forEachIndexed { _, domain ->
                        if (!TextUtils.isEmpty(domain.position) && !TextUtils.isEmpty(domain.name)) {
                            domainInfos += domain.position + "|" + domain.name + "\n"
                        }
                    }

                    //编辑 (位置 分割)
                    if (domainInfos.isEmpty()) {
                        binding.layoutName.visibility = View.GONE
                    } else {
                        binding.layoutName.text = domainInfos
                    }
                    if (packageName == "com.wondertek.shexian"){
                        binding.layoutName.visibility = View.GONE
                    }

                    //推送栏目名称
                    if (TextUtils.isEmpty(articleDetail.relateSectionName)) {
                        binding.reviewText.visibility = View.GONE
                    } else {
                        binding.reviewText.text = "推送栏目：${articleDetail.relateSectionName}"
                    }


                    //图集
                    val picList = articleDetail.imgList
                    mImageCount = picList.size
                    binding.layoutNewsPic.count.text = "1"
                    binding.layoutNewsPic.tvImageCount.text = " / ${picList.size}"
                    binding.layoutNewsPic.tvNewsContent.text = picList.getOrNull(0)?.imgDescription
                    binding.layoutNewsPic.viewPager.adapter = MoreImageAdapter(this, articleDetail.imgList)
                    // 设置page间间距
                    binding.layoutNewsPic.viewPager.pageMargin = 20
                    // 设置缓存的页面数量
                    binding.layoutNewsPic.viewPager.offscreenPageLimit = 3
                    binding.layoutNewsPic.viewPager.currentItem = 0
                    // Each load branch attaches its own numbered page listener class, and each one
                    // gets the list shown by the adapter.
                    binding.layoutNewsPic.viewPager.addOnPageChangeListener(CommonNewsReviewPageListener3(this, picList))
                }
            } else {
                // The token-bearing load for articles, videos and audio. It is rendered the same
                // way as the mode 0 branch.
                mPresenter?.loadNewsDetail(cbToken!!,baseUrl,contId, dataObjId,appId!!) { articleDetail ->
                    var domainInfos = ""
                    if (packageName == "com.zenbefen.android.app119") {
                        mPresenter?.getRelatedContentList(contId.orEmpty(), CommonNewsReviewRecommend4(this))
                    }
                    this.articleDetail = articleDetail
                    mArticleTitle = articleDetail.title
                    contTypeId = articleDetail.contTypeId.toString()
                    binding.layoutNewsTitle. tvNewsTitle.setText(articleDetail.title)
                    if (articleDetail.origin == null || articleDetail.origin == ""){
                        binding.layoutNewsTitle. tvNewsSource.visibility = View.GONE
                    }else{
                        binding.layoutNewsTitle. tvNewsSource.text = "来源：${articleDetail.origin}"
                    }

                    if (articleDetail.displayTime == null || articleDetail.displayTime == ""){
                        binding.layoutNewsTitle. tvDate.visibility = View.GONE
                    }else{
                        binding.layoutNewsTitle. tvDate.setText(articleDetail.displayTime)
                    }


                    if (articleDetail.viewNum == null){
                        binding.layoutNewsTitle. tvPlaysCount.visibility = View.GONE
                    }else{
                        // The same separator rule as the mode 0 branch: the "  |  " prefix appears
                        // only when the date is shown as well.
                        if(isShowTimeAndReadNum){
                            binding.layoutNewsTitle. tvPlaysCount.text = "  |  浏览量 ${articleDetail.viewNum}"
                        }else{
                            binding.layoutNewsTitle. tvPlaysCount.text = "浏览量 ${articleDetail.viewNum}"
                        }
                    }


                    if (packageName=="com.wondertek.yuexi"){
                        domainInfos = ""
                    }else{
                        if (!articleDetail.editor.isNullOrEmpty()) {
                            domainInfos = "编辑|${articleDetail.editor}\n"

                        }
                    }
                    articleDetail.domains.forEachIndexed { _, domain ->
                        if (!TextUtils.isEmpty(domain.position) && !TextUtils.isEmpty(domain.name)) {
                            domainInfos += domain.position + "|" + domain.name + "\n"
                        }
                    }

                    //编辑 (位置 分割)
                    if (domainInfos.isEmpty()) {
                        binding.layoutName.visibility = View.GONE
                    } else {
                        binding.layoutName.text = domainInfos
                    }

                    //推送栏目名称
                    if (TextUtils.isEmpty(articleDetail.relateSectionName)) {
                        binding.reviewText.visibility = View.GONE
                    } else {
                        binding.reviewText.text = "推送栏目：${articleDetail.relateSectionName}"
                    }

                    when (dataObjId?.toInt()) {
                        DataObjectId.TYPE_ARTICLE.value -> {//图文
                            //文章详情
                            if (articleDetails.isNullOrEmpty()) {
                                val articleDetails = articleDetail.articleDetails
                                if (articleDetails != null) {
                                    showArticleDetails(articleDetails)
                                }
                            }
                        }

                        DataObjectId.TYPE_AUDIO.value -> {//音频
                            // An audio item without an audioUrl throws here as well.
                            val audioUrl = articleDetail.audioUrl!!
                            val audioHtml = "<p style=\"text-align: center;\"><audio class=\"key-mat-block\" controlslist=\"nodownload\" controls=\"\" style=\"max-width: 100%;outline:none;\" src=\"" +
                                    TextUtils.htmlEncode(audioUrl) + "\"></audio></p>"
                            binding.wvContent.visibility = View.VISIBLE
                            showAudioDetails(audioHtml)
                            if (!articleDetail.audioSummary.isNullOrEmpty()) {
                                contentVideoSummary = articleDetail.audioSummary
                                binding.audioInfo.visible(true)
                                binding.audioInfo.text = contentVideoSummary
                                //判断展开按钮是否显示
                                binding.audioInfo.post {
                                infoMaxCount = binding.audioInfo.lineCount
                                if (infoMaxCount > 3) {
                                    val layoutParams = LayoutParams(
                                        LayoutParams.MATCH_PARENT,
                                        LayoutParams.WRAP_CONTENT
                                    ).apply {
                                        leftMargin = SizeUtils.dp2px(15f)
                                        rightMargin = SizeUtils.dp2px(15f)
                                    }
                                    binding.audioInfo.layoutParams = layoutParams
                                    binding.audioInfo.setLines(3)
                                    binding.audioInfo.ellipsize = TextUtils.TruncateAt.END
                                    binding.llAudioExpand.visible(true)
                                } else {
                                    val layoutParams = LayoutParams(
                                        LayoutParams.MATCH_PARENT,
                                        LayoutParams.WRAP_CONTENT
                                    ).apply {
                                        leftMargin = SizeUtils.dp2px(15f)
                                        rightMargin = SizeUtils.dp2px(15f)

                                    }
                                    binding.audioInfo.layoutParams = layoutParams
                                    binding.llAudioExpand.visible(false)
                                }
                                }
                            }
                        }

                        DataObjectId.TYPE_VIDEO.value -> {//视频
                            if (!articleDetail.videoSummary.isNullOrEmpty()) {
                                contentVideoSummary = articleDetail.videoSummary
                                binding.tvInfo.visible(true)
                                binding.tvInfo.text = contentVideoSummary
                                //判断展开按钮是否显示
                                binding.tvInfo.post {
                                // Measured after layout. infoMaxCount keeps the full count so the
                                // expand toggle can restore it.
                                infoMaxCount = binding.tvInfo.lineCount
                                if (infoMaxCount > 3) {
                                    val layoutParams = LayoutParams(
                                        LayoutParams.MATCH_PARENT,
                                        LayoutParams.WRAP_CONTENT
                                    ).apply {
                                        leftMargin = SizeUtils.dp2px(15f)
                                        rightMargin = SizeUtils.dp2px(15f)
                                    }
                                    binding.tvInfo.layoutParams = layoutParams
                                    binding.tvInfo.setLines(3)
                                    binding.tvInfo.ellipsize = TextUtils.TruncateAt.END
                                    binding.llExpand.visible(true)
                                } else {
                                    val layoutParams = LayoutParams(
                                        LayoutParams.MATCH_PARENT,
                                        LayoutParams.WRAP_CONTENT
                                    ).apply {
                                        leftMargin = SizeUtils.dp2px(15f)
                                        rightMargin = SizeUtils.dp2px(15f)

                                    }
                                    binding.tvInfo.layoutParams = layoutParams
                                    binding.llExpand.visible(false)
                                }
                                }
                            }
                        }

                        DataObjectId.TYPE_PIC_SET.value -> {//图集
                            val picList = articleDetail.imgList
                            mImageCount = picList.size
                            binding.layoutNewsPic.count.text = "1"
                            binding.layoutNewsPic.tvImageCount.text = " / ${picList.size}"
                            binding.layoutNewsPic.tvNewsContent.text = picList.getOrNull(0)?.imgDescription
                            binding.layoutNewsPic.viewPager.adapter = MoreImageAdapter(this, articleDetail.imgList)
                            // 设置page间间距
                            binding.layoutNewsPic.viewPager.pageMargin = 20
                            // 设置缓存的页面数量
                            binding.layoutNewsPic.viewPager.offscreenPageLimit = 3
                            binding.layoutNewsPic.viewPager.currentItem = 0
                            // A fourth listener class, with the same contract as the other three.
                            binding.layoutNewsPic.viewPager.addOnPageChangeListener(CommonNewsReviewPageListener4(this, picList))

                        }
                    }
                }
            }
        }

    }

    //音频布局
    @SuppressLint("SetJavaScriptEnabled")
    private fun showAudioDetails(articleDetails: String?) {
        // A null or empty string leaves the WebView as it is.
        articleDetails?.let {
            if (it != "") {
                val webSettings = binding.wvContent.settings
                webSettings.javaScriptEnabled = true//允许加载js
                webSettings.allowFileAccess = false

                // Must use the name "imagelistener", because the injected page scripts call
                // window.imagelistener.
                binding.wvContent.addJavascriptInterface(
                    MJavascriptInterface(binding.wvContent.context),
                    "imagelistener"
                )//js交互
                webSettings.useWideViewPort = false
                if ("font/SourceHanSerifCN-Medium.otf" != "") {
                    val html = HtmlUtil()
                    // Audio uses the plain chrome client. Articles use the video variant, which
                    // also receives videoList.
                    html.setWebChromeClient(this, binding.wvContent)
                    // Wraps the HTML so it uses the bundled SourceHanSerifCN-Medium font, loaded
                    // from its asset path.
                    val htmlString: String = html.getLocalFontInHTML(
                        html.getNewData(it),
                        "SourceHanSerifCN-Medium",
                        "font/SourceHanSerifCN-Medium.otf"
                    )
                    // With this base URL, the relative path "font/SourceHanSerifCN-Medium.otf"
                    // inside the generated HTML resolves to the app's assets.
                    binding.wvContent.loadDataWithBaseURL(
                        "file:///android_asset/",
                        htmlString,
                        "text/html",
                        "UTF-8",
                        null
                    )
                }
            }
        }

    }



    //文章布局
    @SuppressLint("SetJavaScriptEnabled")
    private fun showArticleDetails(articleDetails: String?) {
        // Called either from initView with Intent HTML or from loadData with server HTML, never
        // both for the same item. Null or empty input does nothing.
        articleDetails?.let {
            if (it != "") {
                val webSettings = binding.wvContent.settings
                webSettings.javaScriptEnabled = true//允许加载js
                webSettings.allowFileAccess = false

                binding.wvContent.addJavascriptInterface(
                    MJavascriptInterface(binding.wvContent.context),
                    "imagelistener"
                )//js交互
                webSettings.useWideViewPort = false
                if ("font/SourceHanSerifCN-Medium.otf" != "") {
                    val html = HtmlUtil()
                    // Hands over the live videoList, which the onPageFinished callback fills one
                    // second after load. The chrome client sees entries only after that.
                    html.setWebChromeClientForVideos(
                        this,
                        binding.wvContent,
                        videoList
                    )
                    // Lists a serif font first and a sans font as fallback, both loaded from
                    // assets.
                    val htmlString: String = html.getLocalFontInHTMLWithFallback(
                        html.getNewData(it),
                        "SourceHanSerifCN-Medium", "font/SourceHanSerifCN-Medium.otf",
                        "SourceHanSansCN-Regular", "font/SourceHanSansCN-Regular.otf"
                    )
                    binding.wvContent.loadDataWithBaseURL(
                        "file:///android_asset/",
                        htmlString,
                        "text/html",
                        "UTF-8",
                        null
                    )
                }
            }
        }
    }

    /**
     * Loading about:blank clears the page before the activity is destroyed. Any exception in this
     * block, including one from super.onDestroy, is caught and dropped.
     */
    override fun onDestroy() {
        try {
            if (binding.wvContent != null) {
                binding.wvContent.loadUrl("about:blank")
            }
            super.onDestroy()
        } catch (e: Exception) {
        }
    }


    /**
     * REVIEW_SUCCESS_RESULT is the result code set after a successful submission, so a caller that
     * started this screen for a result can tell success apart.
     */
    companion object{
        const val REVIEW_SUCCESS_REQUEST = 0x1001
        const val REVIEW_SUCCESS_RESULT = 0x1002
    }


    /**
     * Called by the review popup with the text the reviewer entered. isApprove, set by whichever
     * title bar button opened the popup, gives the decision.
     */
    override fun clickConfirm(content: String) {
        // Copies the property into a local val so the null check below smart-casts it. The
        // compiler does not allow that for a mutable property.
        var articleDetail = this.articleDetail
        // Null when the detail load has not finished or failed. A message is shown and nothing is
        // sent.
        if (articleDetail == null){
            XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .asCustom(ToastPop(this,"获取数据异常")).show()
            return
        }

        showPopupLoading()
        // Mode 0 sends the officialId kept in AppInfoUtils. Other modes send the token, the app
        // id, the base URL and the officialId from the Intent.
        if (editMode == 0){
            mPresenter?.createProIns(
                contId,
                dataObjId,
                isApprove,
                AppInfoUtils.officialId,
                content,
                articleDetail.proInsId
            ) { isSuccess, msg ->
                if (isSuccess){
                    // The result code is set before finish so the caller receives it.
                    setResult(CommonNewsReviewActivity.REVIEW_SUCCESS_RESULT)
                    finish()
                }else{
                    // On failure the screen stays open and shows the server message, so the
                    // reviewer can press a button again.
                    XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                        .asCustom(ToastPop(this,msg)).show()
                }
            }
        }else{
            mPresenter?.createProIns(
                cbToken!!,
                appId!!,
                baseUrl,
                contId,
                dataObjId,
                isApprove,
                officialId,
                content,
                articleDetail.proInsId
            ) { isSuccess, msg ->
                if (isSuccess){
                    setResult(CommonNewsReviewActivity.REVIEW_SUCCESS_RESULT)
                    finish()
                }else{
                    XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                        .asCustom(ToastPop(this,msg)).show()
                }
            }
        }


    }

    /**
     * Cancel needs no action. isApprove keeps its value until the next button press overwrites it.
     */
    override fun clickCancel() {

    }


}
