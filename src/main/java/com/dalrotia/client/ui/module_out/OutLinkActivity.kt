/*
 * Hosts a web page inside a screen with one of two title bars: a share/refresh bar, or a review
 * bar whose approve, reject and edit buttons depend on intent extras. The launching intent's
 * extras configure the screen and choose the share popup. loadData may replace that popup after
 * detail requests, sets up the WebView, registers three JavaScript bridges and loads the page.
 * Bridges start login, camera scanning and a WeChat transfer; their results come back through
 * onResume, EventBus and evaluateJavascript. Review decisions go to the presenter through
 * clickConfirm.
 */
package com.dalrotia.client.ui.module_out

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.Toast

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.brineno.guanhuaiclient.entity.CameraScanResult
import com.lxj.xpopup.XPopup
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.bean.Permissions
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener
import com.dalrotia.client.BuildConfig
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOutLinkBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.getHostFromUrl
import com.dalrotia.client.ext.getShareImg
import com.dalrotia.client.ext.hasCameraPermissions
import com.dalrotia.client.ext.isDownloadLink
import com.dalrotia.client.ext.openInBrowser
import com.dalrotia.client.ui.module_main.popup.NormalConfirmPopup
import com.dalrotia.client.ui.module_main.popup.PopConfirmListener
import com.dalrotia.client.ui.modules_news.CommonNewsReviewActivity
import com.dalrotia.client.ui.modules_news.CommonNewsReviewPresenter
import com.dalrotia.client.ui.modules_news.CommonNewsReviewView
import com.dalrotia.client.ui.popup.page.DefaultListener
import com.dalrotia.client.ui.popup.page.ReviewNoPassPop
import com.dalrotia.client.ui.popup.page.ToastPop
import com.dalrotia.client.ui.popup.share.CommonSharePop
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.HtmlUtil
import com.dalrotia.client.util.LoginUtils

import java.net.URLEncoder

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Implements the review view so the presenter can call back, and DefaultListener so the
 * reject/approve popup can report the entered text through clickConfirm and clickCancel.
 */
class OutLinkActivity : BaseActivity<CommonNewsReviewPresenter, ActivityOutLinkBinding>(),
    CommonNewsReviewView, DefaultListener {
    /**
     * Built in initVariable and rebuilt by either detail request in loadData, so the title bar's
     * more button shows whichever popup was assigned last.
     */
    private var sharePopup: CommonSharePop? = null
    /**
     * Page loaded by the WebView; its host, captured once in initVariable, decides which later
     * navigations count as external.
     */
    private var linkUrl: String? = null
    private var shareUrl: String? = null
    private var title: String? = null
    private var contId: String? = null
    private var dataObjId: String? = null
    private var liveId: String? = null
    private var isReview: String? = null
    private var statusFlag: String? = null
    private var proInsId: String? = null
    private var needTitle: String? = null
    private var needShare: String? = null
    private var needBack: String? = null
    private var origin: String? = null
    /**
     * Set by the review buttons just before the reason popup opens, then read in clickConfirm:
     * button1 stores "true" and button2 stores "false".
     */
    private var isApprove = "false"
    private val REQUEST_LOGIN = 10001
    private val RESULT_QR_CODE = 10002
    /**
     * Decides which review buttons appear in initView (1 and 3 show button0, 2 shows all three, 5
     * shows buttons 1 and 2, other values show none) and which createProIns overload clickConfirm
     * calls (zero or nonzero).
     */
    private var editMode = 0
    private var host: String? = null
   /**
    * Replaced by the "baseUrl" extra when present, and passed on to the edit screen and the
    * nonzero-editMode review request.
    */
   private var  baseUrl = "https://media.example/"
    private var appId:String?=""
    private var officialId:String=""
    private var cbToken:String?=""
    /**
     * The same instance gets the chrome client, activity results and the permission result, so the
     * file chooser it drives sees all three.
     */
    val mHtml=HtmlUtil()
    /**
     * Main-thread handler given to AndroidJsInterface, because JavaScript bridge methods run on a
     * WebView background thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    companion object {
        private const val UA_APP_NAME = "ANDROID onews"
    }

    /**
     * Copies every extra into fields before initView and loadData use them. It registers for
     * EventBus here; onDestroy unregisters.
     */
    override fun initVariable() {
        EventBus.getDefault().register(this)
        linkUrl = intent.getStringExtra("linkUrl")
        shareUrl = intent.getStringExtra("shareUrl")
        title = intent.getStringExtra("title")
        needShare = intent.getStringExtra("needShare")
        needTitle = intent.getStringExtra("needTitle")
        isReview = intent.getStringExtra("isReview")
        dataObjId = intent.getStringExtra("dataObjId")
        contId = intent.getStringExtra("contId")
        liveId = intent.getStringExtra("liveId")
        statusFlag = intent.getStringExtra("statusFlag")
        proInsId = intent.getStringExtra("proInsId")
        needBack = intent.getStringExtra("needBack")
        origin = intent.getStringExtra("origin")
        baseUrl=intent.getStringExtra("baseUrl") ?: baseUrl
        // Unlike cbToken and officialId, appId keeps no default, so it becomes null when the extra
        // is absent.
        appId=intent.getStringExtra("appId")
        cbToken=intent.getStringExtra("cbToken") ?: cbToken
        officialId=intent.getStringExtra("officialId") ?: officialId
        editMode = intent.getIntExtra("editMode", 0)
        // Host of the first page. shouldOverrideUrlLoading compares every later http(s) navigation
        // against it.
        host=getHostFromUrl(linkUrl?:"")
        // Share target is shareUrl when the caller gave a non-empty one, otherwise the loaded page
        // itself.
        if (shareUrl.isNullOrEmpty()) {
            sharePopup =
                XPopup.Builder(this).asCustom(
                    CommonSharePop(
                        this, linkUrl?:"", title?:"",
                        "", "", contId, dataObjId, true
                    )
                ) as CommonSharePop
        } else {
            sharePopup =
                XPopup.Builder(this).asCustom(
                    CommonSharePop(
                        this, shareUrl?:"", title?:"",
                        "", "", contId, dataObjId, true
                    )
                ) as CommonSharePop
        }
        // Report entry is enabled only when both ids arrived, because both are needed to identify
        // the article.
        if (dataObjId != null && contId != null) {
            sharePopup?.setReport(true)
        } else {
            sharePopup?.setReport(false)
        }
    }

    /**
     * Sets up the title bars and their buttons, and installs a layout listener that keeps the
     * WebView above the soft keyboard.
     */
    override fun initView() {
        if (!title.isNullOrEmpty()) {
            binding.titleBar.ivTitle.visibility = View.GONE
            binding.titleBar.tvTitle.text = title
            binding.titleBar.tvTitle.isSelected = true
            binding.titleBar.tvTitle.requestFocus()
            binding.titleBar.tvTitle.visibility = View.VISIBLE
            binding.titleBar.refresh.visibility = View.VISIBLE
            // A single fixed title also hides the more/share button, in addition to the needShare
            // check below.
            if (title == "大润发") {
                binding.titleBar.llMore.visibility = View.GONE
            }
        }
        LogUtils.d("linkUrl=$linkUrl")
        if (needShare == "false") {
            binding.titleBar.llMore.visibility = View.GONE
        }

        if (needTitle == "false") {
            binding.titleBar.root.visibility = View.GONE
            // Removing the title bar also drops the WebView's top margin. The cast assumes the
            // WebView sits in a FrameLayout; any other parent throws ClassCastException.
            binding.webview.layoutParams = (binding.webview.layoutParams as FrameLayout.LayoutParams).apply {
                topMargin = 0
            }
        } 
        binding.titleBar.refresh.clickNoRepeat {
            // Clearing the cache first makes the reload fetch fresh content, matching
            // LOAD_NO_CACHE in initWebViewSettings.
            binding.webview.clearCache(true)
            binding.webview.reload()
        }
        binding.titleBar.llMore.setOnClickListener{
            sharePopup?.show()
        }
        // Both back buttons step back through WebView history before closing the screen, then
        // re-check whether the close button should still show.
        binding.titleReview.ivBack.setOnClickListener {
            if (binding.webview.canGoBack()) {
                binding.webview.goBack()
                updateBackButtonVisibility()
            } else {
                finish()
            }
        }
        binding.titleBar.ivBack.setOnClickListener {
            if (binding.webview.canGoBack()) {
                binding.webview.goBack()
                updateBackButtonVisibility()
            } else {
                finish()
            }
        }

        // 关闭按钮点击事件
        binding.titleBar.ivClose.setOnClickListener {
            finish()
        }
        binding.titleReview.ivClose.setOnClickListener {
            finish()
        }
        // Review mode swaps in the review title bar. statusFlag "1" hides every action button, and
        // any other value shows buttons according to editMode.
        if (isReview == "true") {
            binding.titleBar.root.visibility = View.GONE
            binding.titleReview.root.visibility = View.VISIBLE

            //如果已处理过,只显示返回键, 表示已被抢先处理
            if (statusFlag == "1") {
                binding.titleReview.topCustomButton0.visibility = View.GONE
                binding.titleReview.topCustomButton1.visibility = View.GONE
                binding.titleReview.topCustomButton2.visibility = View.GONE
            }
            if (statusFlag != "1") when(editMode){
                1->{
                    binding.titleReview.topCustomButton0.visibility = View.VISIBLE
                }
                2-> {
                    binding.titleReview.topCustomButton0.visibility = View.VISIBLE
                    binding.titleReview.topCustomButton1.visibility = View.VISIBLE
                    binding.titleReview.topCustomButton2.visibility = View.VISIBLE
                }
                3->{
                    binding.titleReview.topCustomButton0.visibility = View.VISIBLE
                }
                5->{
                    binding.titleReview.topCustomButton1.visibility = View.VISIBLE
                    binding.titleReview.topCustomButton2.visibility = View.VISIBLE
                }
            }
            // 仅部分应用显示编辑按钮
            if (BuildConfig.APPLICATION_ID != "com.onews.wozaihuoshan"
                && BuildConfig.APPLICATION_ID != "com.wondertek.dalrotia"
                && BuildConfig.APPLICATION_ID != "com.wondertek.feixi"
                && BuildConfig.APPLICATION_ID != "com.wondertek.taimeitaihu"
            ) {
                // Applied after the editMode switch, so outside the four listed application ids
                // button0 stays hidden even when editMode 1, 2 or 3 showed it.
                binding.titleReview.topCustomButton0.visibility = View.GONE
            }

            binding.titleReview.topCustomButton0.setOnClickListener {
                // Opens the editor route with the same base url, token, app id and edit mode used
                // for review, passing contId as "id".
                val customButton0Link = ARouter.getInstance().build("/MODULE_PROVINCE/NewMediaActivity")
                customButton0Link.withString("baseUrl", baseUrl)
                customButton0Link.withString("cbToken", cbToken)
                customButton0Link.withString("appId", appId)
                customButton0Link.withInt("editMode", editMode)
                customButton0Link.withString("id",contId)
                customButton0Link.navigation()
            }
        }
        binding.titleReview.topCustomButton1.setOnClickListener{
            isApprove = "true"
            // The popup cannot be dismissed by an outside touch or back press. Its result arrives
            // in clickConfirm or clickCancel, which read isApprove.
            XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .asCustom(ReviewNoPassPop(this, this)).show()
        }
        
        binding.titleReview.topCustomButton2.setOnClickListener{
            isApprove = "false"
            XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .asCustom(ReviewNoPassPop(this, this)).show()
        }

        var root = binding.root
        // Runs on every layout pass. The gap between the root view's height and the visible
        // frame's bottom is treated as a keyboard when it exceeds 15% of the height.
        root.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            root.getWindowVisibleDisplayFrame(rect)
            // Example: root height 2000 and visible bottom 1200 give a diff of 800, above the 300
            // threshold, so the WebView gets an 800 bottom margin.
            val heightDiff = root.rootView.height - rect.bottom
            if (heightDiff > root.rootView.height * 0.15) // 检测键盘
            {
                val params = binding.webview.layoutParams as ViewGroup.MarginLayoutParams
                // Only changes the margin when it differs. Calling requestLayout on every pass
                // would trigger this listener again and loop.
                if (params.bottomMargin != heightDiff) {
                    params.bottomMargin = heightDiff
                    binding.webview.requestLayout()
                }
            } else {
                val params = binding.webview.layoutParams as ViewGroup.MarginLayoutParams
                if (params.bottomMargin != 0) {
                    params.bottomMargin = 0
                    binding.webview.requestLayout()
                }
            }
        }
    }

    /**
     * The close button shows only while the WebView has history. runOnUiThread lets any thread
     * call this.
     */
    private fun updateBackButtonVisibility() {
        runOnUiThread {
            binding.titleBar.ivClose.visibility = if (binding.webview.canGoBack()) View.VISIBLE else View.GONE
            binding.titleReview.ivClose.visibility = if (!binding.webview.canGoBack()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Both detail requests are asynchronous and only replace sharePopup when they return, so a tap
     * on more before then shows the popup from initVariable.
     */
    override fun loadData() {
        if (!contId.isNullOrEmpty() && !dataObjId.isNullOrEmpty()) {
            mPresenter?.getNewsDetail(contId,dataObjId) {
                // Share description is the display time and origin separated by spaces and a tab,
                // with missing parts left empty.
                val content = StringBuilder()
                it.data?.apply {
                    content.append(
                        ((it.data?.displayTimeForString ?: "")
                                + "  \t " + (it.data?.origin ?: ""))
                    )
                    sharePopup =
                        XPopup.Builder(this@OutLinkActivity)
                            .asCustom(
                                CommonSharePop(
                                    this@OutLinkActivity, this@OutLinkActivity.linkUrl?:"",
                                    this@OutLinkActivity.title?:"",
                                    getShareImg(this@OutLinkActivity, this), content.toString(),
                                    this@OutLinkActivity.contId, this@OutLinkActivity.dataObjId, true
                                )
                            ) as CommonSharePop

                }

            }
        }
        // A live id switches sharing to the live title and its WeChat share url, and turns off the
        // report entry.
        if (!liveId.isNullOrEmpty()) {
            mPresenter?.getLiveDetail(liveId) {
                it.apply {
                    binding
                }
                sharePopup =
                    XPopup.Builder(this)
                        .asCustom(
                            CommonSharePop(
                                this@OutLinkActivity, linkUrl?:"", it.title?:"",
                                it.wxShareUrl?:"", ""
                            )
                        ) as CommonSharePop
                sharePopup?.setReport(false)

            }
        }
        // With no linkUrl the WebView is never configured or loaded, though the detail requests
        // above still run.
        linkUrl?.let { pageUrl ->
            // 初始化WebView设置
            initWebViewSettings()
            
            binding.webview.setWebViewClient(object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // 页面开始加载时显示进度条
                    binding.progressBar.visibility = View.VISIBLE
                }

                override fun onReceivedError(
                    view: WebView?,
                    errorCode: Int,
                    description: String?,
                    failingUrl: String?
                ) {
                    super.onReceivedError(view, errorCode, description, failingUrl)
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // 页面加载完成时隐藏进度条
                    binding.progressBar.visibility = View.GONE
                    
                    // 页面加载完成后，根据canGoBack状态更新关闭按钮显示
                    updateBackButtonVisibility()
                }

                // Checks in order: download links go to the browser, empty urls are swallowed,
                // non-http schemes go to an ACTION_VIEW intent, and http(s) urls on another host
                // need confirmation. Returning false lets the WebView load same-host pages itself.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    url?.let {
                        if (isDownloadLink(it)) {
                            openInBrowser(this@OutLinkActivity, it)
                            return true
                        }
                    }
                    if (url.isNullOrEmpty()) {
                        return true
                    }
                    // Covers schemes such as tel: or app deep links. When no app can take the
                    // intent, startActivity throws and the user gets a toast instead.
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        try {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

                            startActivity(intent)
                        } catch (e: Exception) {
                            Toast.makeText(
                                this@OutLinkActivity,
                                "未找到可以处理该链接的应用",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        return true
                    }

                    val targetHost = getHostFromUrl(url)

                    // Example: host "a.com" and a link to "b.com" open the confirm popup and
                    // return true. The page only changes if the user confirms and the url is
                    // loaded explicitly.
                    if (targetHost != host) {
                        XPopup.Builder(this@OutLinkActivity)
                            .asCustom(
                                NormalConfirmPopup(
                                    this@OutLinkActivity,
                                    "外部链接提示",
                                    "您将访问第三方网站，是否继续？",
                                    "取消",
                                    "确定",
                                    object : PopConfirmListener {
                                        override fun onConfirm() {
                                            view?.loadUrl(url)
                                        }

                                        override fun onCancel() {}
                                    })
                            ).show()
                        return true
                    }
                    return false
                }
            })
            mHtml.setWebChromeClient(this, binding.webview, binding.progressBar)

             // The login bridge can run off the main thread, so navigation is posted to the UI
             // thread. The flag makes onResume reload the page with the token after login.
             val listener = object : PageInterface {

                override fun login() {
                    runOnUiThread {
                        gotoLoginFromH5 = true
                        // REQUEST_LOGIN is not checked in onActivityResult. The login outcome is
                        // detected in onResume through LoginUtils.isLogin.
                        ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity")
                            .navigation(this@OutLinkActivity, REQUEST_LOGIN)
                    }
                }

            }
            val webAppInterface = WebAppInterface(listener)
            // Bridges are added before loadUrl because a JavaScript interface becomes visible to a
            // page only on the next load. Each name is the global object page scripts call.
            binding.webview.addJavascriptInterface(webAppInterface,"onewsLottery")
            binding.webview.addJavascriptInterface(
                WebAppInterface2(this),
                "android"
            )
            binding.webview.addJavascriptInterface(
                AndroidJsInterface(mainHandler,this),
                "lottery"
            )
            
            binding.webview.loadUrl(pageUrl)
        }
    }

    /** 初始化WebView设置 */
    private fun initWebViewSettings() {
        // JavaScript and DOM storage are enabled for the bridges and H5 pages. Wide viewport with
        // overview mode fits pages to the screen, and zoom works by gesture without on-screen
        // buttons.
        binding.webview.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            settings.useWideViewPort = true
            // 设置支持缩放
            settings.setSupportZoom(true)
            settings.loadWithOverviewMode = true
            // webview从5.0开始默认不允许混合模式,https中不能加载http资源,需要设置开启。
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            // 设置出现缩放工具 是否使用WebView内置的缩放组件，由浮动在窗口上的缩放控制和手势缩放控制组成，默认false
            settings.setBuiltInZoomControls(true)
            // 不显示webview缩放按钮
            settings.displayZoomControls = false
            // 不使用缓存，总是从网络加载
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
        }
        setUserAgent()
    }

    /** 将应用标识追加到默认 UA 中。 */
    private fun setUserAgent() {
        val currentUa = binding.webview.settings.userAgentString
            ?.takeIf { it.isNotBlank() }
            ?: WebSettings.getDefaultUserAgent(this)
        // The contains check keeps the marker from being appended twice when settings are applied
        // again.
        if (currentUa.contains(UA_APP_NAME)) {
            return
        }
        binding.webview.settings.userAgentString = "$currentUa $UA_APP_NAME 337"
    }

    /**
     * Set only by the login bridge callback and cleared after the tokenised reload, so ordinary
     * resumes leave the page untouched.
     */
    private var gotoLoginFromH5=false

    override fun onResume() {
        super.onResume()
        if (LoginUtils.isLogin() && gotoLoginFromH5) {
            gotoLoginFromH5 = false
            val sep = if (linkUrl?.contains("?") == true) "&" else "?"
            binding.webview.loadUrl("${linkUrl}${sep}token=${LoginUtils.token}")
        }
        // Set after the WeChat transfer request is sent. When the user returns, the transfer is
        // queried by outBillNo; each listed state shows its message and reloads the page, and an
        // unlisted state does neither.
        if (fromWX) {
            fromWX = false
            mPresenter?.queryTransferResult(outBillNo) {
                when (it.data?.state) {
                    "TRANSFERING" -> {
                        Toast.makeText(this,"转账中，可拉起微信收款确认页面再次重试确认收款",Toast.LENGTH_SHORT).show()
                        binding.webview.reload()
                    }
                    /*  待收款用户确认 */
                    "WAIT_USER_CONFIRM" -> {
                        Toast.makeText(this,"待收款用户确认，当前转账单据资金已锁定，可拉起微信收款确认页面进行收款确认",Toast.LENGTH_SHORT).show()
                        binding.webview.reload()
                    }
                    /*  转账成功 */
                    "SUCCESS" -> {
                        Toast.makeText(this,"转账成功，表示转账单据已成功",Toast.LENGTH_SHORT).show()
                        binding.webview.reload()
                    }
                    /*  转账失败 */
                    "FAIL" -> {
                        Toast.makeText(this,"转账失败，表示该笔转账单据已失败。若需重新向用户转账，请重新生成单据并再次发起",Toast.LENGTH_SHORT).show()
                        binding.webview.reload()
                    }
                    /*  转账撤销完成 */
                    "CANCELLED" -> {
                        Toast.makeText(this,"转账撤销完成，代表转账单据已撤销成功",Toast.LENGTH_SHORT).show()
                        binding.webview.reload()
                    }
                    /*  转账受理成功 */
                    "ACCEPTED" -> {
                        Toast.makeText(this,"转账已受理，可原单重试",Toast.LENGTH_SHORT).show()
                        binding.webview.reload()
                    }
                    "CANCELING" -> {
                        Toast.makeText(this,"转账撤销中，商户撤销请求受理成功，该笔转账正在撤销中，需查单确认撤销的转账单据状态",Toast.LENGTH_SHORT).show()
                        binding.webview.reload()
                    }
                    /*  转账锁定资金中。如果一直停留在该状态，建议检查账户余额是否足够，如余额不足，可充值后再原单重试 */
                    "PROCESSING" -> {
                        Toast.makeText(this,"转账锁定资金中。如果一直停留在该状态，建议检查账户余额是否足够，如余额不足，可充值后再原单重试",Toast.LENGTH_SHORT).show()
                        binding.webview.reload()
                    }
                }
            }
        }
    }

    /**
     * Receives the reason typed in ReviewNoPassPop. A nonzero editMode calls the request that also
     * takes the token, app id, base url and intent officialId; zero uses AppInfoUtils.officialId.
     * Success returns REVIEW_SUCCESS_RESULT and closes; failure shows the message in a popup that
     * only its own controls can close.
     */
    override fun clickConfirm(content: String) {
        if(editMode!=0)
        {
            mPresenter?.createProIns(cbToken!!,appId!!, baseUrl,contId, dataObjId, isApprove,officialId,content, proInsId) { success, msg ->
                if (success) {
                    setResult(CommonNewsReviewActivity.REVIEW_SUCCESS_RESULT)
                    finish()
                } else {
                    XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(
                            ToastPop(
                                this, msg
                            )
                        ).show()
                }
            }
        }
        else {
            mPresenter?.createProIns(contId, dataObjId, isApprove,
                AppInfoUtils.officialId,content, proInsId) { success, msg ->
                if (success) {
                    //审核完成则关闭当前页面
                    setResult(CommonNewsReviewActivity.REVIEW_SUCCESS_RESULT)
                    finish()
                } else {
                    XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(
                            ToastPop(
                                this, msg
                            )
                        ).show()
                }
            }
        }

    }

    /**
     * Cancelling the reason popup changes nothing. isApprove keeps the value set by the button
     * that opened it.
     */
    override fun clickCancel() {

    }

    /** 处理文件选择结果  */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passed on unfiltered, so HtmlUtil sees every result, including the login request's.
        mHtml.onActivityResult(requestCode, resultCode, data)
    }

    /** 处理权限请求结果  */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 100 is handled, and only the first grant result is checked. A grant
        // reopens the chooser through the same HtmlUtil instance; a denial shows a toast.
        if (requestCode == 100) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限被授予，重新尝试打开文件选择器
                mHtml.openFileChooser()
            } else {
                // 权限被拒绝，显示相关提示
                Toast.makeText(this, "需要存储权限才能选择文件", Toast.LENGTH_SHORT).show()

            }
        }
    }
    /**
     * Back with needBack "false" closes immediately. Otherwise back steps through WebView history
     * and closes once none remains. super is not called for the back key, so the default back
     * handling never runs here.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        //按返回键回
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (needBack == "false") {

                finish()

                return false

            }

            //点击返回按钮的时候判断有没有上一页

            return if (binding.webview.canGoBack()) {

                //如果有上一个页面的话，就显示上一个页面

                binding.webview.goBack()

                false

            } else {

                //如果没有上一个页面的话，就结束本Activity

                finish()

                false

            }

        }

        //其他按键原系统处理
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Unregisters from EventBus before tearing down the WebView, so a late scan result is not
     * delivered to it. Teardown errors are caught and ignored so destruction always continues.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        try {
            binding.webview.onPause()
            binding.webview.removeAllViews()
            binding.webview.destroy()
        } catch (e: java.lang.Exception) {
        }
        // Screens opened with origin "h5" navigate to the home route while being destroyed.
        if (!TextUtils.isEmpty(origin) && origin == "h5") {
            ARouter.getInstance().build("/MODULE_MAIN/HomeActivity")
                .navigation(
                    this@OutLinkActivity, object : NavigationCallback {
                        override fun onFound(postcard: Postcard?) {
                        }

                        override fun onLost(postcard: Postcard?) {
                        }

                        override fun onArrival(postcard: Postcard?) {
                            finish()
                        }

                        override fun onInterrupt(postcard: Postcard?) {
                        }
                    }
                )
        }
        super.onDestroy()
    }

    override fun dismissLoad() {
    }

    /**
     * Scan results posted by the camera screen arrive here. JSONObject.quote turns the result into
     * a JSON string literal, so quotes or backslashes in it cannot end the toH5ScanResult argument
     * early.
     */
    @Subscribe
    fun onMessage(event: CameraScanResult) {
        // 扫码结果作为 JS 字符串字面量传入，避免注入
        binding.webview.evaluateJavascript("toH5ScanResult(${JSONObject.quote(event.result)})", null)
    }

    /**
     * Bridge exposed as "lottery". awardParams receives a JSON string with integer "type" and
     * "typeId" fields, requests a transfer from the presenter on the main thread, and on success
     * opens the WeChat merchant transfer confirmation.
     */
    inner class AndroidJsInterface(private val handler:Handler,val activity:OutLinkActivity) {

        @JavascriptInterface
        fun awardParams(param: String) {
            println("awardParams+$param")
            // These parses run on the bridge thread before anything is posted. A malformed param
            // or a missing field throws here, and no transfer request is made.
            JSONObject(param).getInt("type")
            JSONObject(param).getInt("typeId")
            handler.post {
                mPresenter?.transfer( JSONObject(param).getInt("typeId"), JSONObject(param).getInt("type")) {
                    if (it.code == 0) {
                        // An API support level below the compared constant gets an upgrade toast
                        // instead of a request.
                        val api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID", true)
                        val isPaySupported: Boolean = api.getWXAppSupportAPI() >= 620889344
                        if (isPaySupported) {
                            val request = WXOpenBusinessView.Req()
                            request.businessType = "requestMerchantTransfer"

                            //需要将package中的内容urlEncode一次，防止URL非法
                            request.query =
                                "mchId=YOUR_MCH_ID&appId=YOUR_WX_APP_ID&package=" + URLEncoder.encode(
                                    it.data?.packageInfo,
                                    "UTF-8"
                                )

                            // fromWX and outBillNo are set only after the request is sent, which
                            // is what lets onResume query this transfer when the user comes back.
                            api.sendReq(request)
                            fromWX = true
                            outBillNo=it.data?.outBillNo.toString()
                        } else {
                            Toast.makeText(activity, "请升级微信版本", Toast.LENGTH_SHORT).show()
                        }
                    }
                    else{
                        Toast.makeText(activity, it.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
    /**
     * Shared between the bridge callback, which sets them, and onResume, which consumes and clears
     * the flag.
     */
    var fromWX = false
    var outBillNo = ""

    /**
     * Bridge exposed as "onewsLottery". It only forwards login calls from page scripts to the
     * listener created in loadData.
     */
    class WebAppInterface(listener: PageInterface) {

        var mListener: PageInterface? = listener

        @JavascriptInterface
        fun login() {
            mListener?.login()
        }

    }
    interface PageInterface{
        fun login()
    }
    /**
     * Bridge exposed as "android". The scan entry point posts to the main thread, then opens the
     * camera directly, asks for permission with an explanation, or sends the user to the app
     * settings page.
     */
    class WebAppInterface2(activity: Activity) {
        var activity: Activity?
        private val handler = Handler(Looper.getMainLooper())
        init {
            this.activity = activity
        }

        @JavascriptInterface
        fun openAppLocation() {

        }

        @JavascriptInterface
        fun openAppScanQRCode() {
            handler.post {
                // The camera route opens directly when permission is held. When
                // AppInfoUtils.cameraPermission is 0 the user sees an explanation before the
                // request; any other value is treated as an earlier refusal and offers the
                // settings page.
                if (hasCameraPermissions(activity!!)) {
                    ARouter.getInstance().build("/MODULE_CAMERA/CameraScanActivity").navigation()
                } else if (AppInfoUtils.cameraPermission == 0) {
                    XPopup.Builder(activity)
                        .asCustom(
                            NormalConfirmPopup(
                                activity!!,
                                "权限提醒",
                                "扫一扫功能需要访问相机功能，是否同意申请权限？",
                                "取消",
                                "确定",
                                object : PopConfirmListener {
                                    override fun onConfirm() {
                                        // Camera permission is requested only after the user
                                        // confirms, and the scanner opens only when it is granted;
                                        // a refusal does nothing.
                                        SoulPermission.getInstance().checkAndRequestPermissions(
                                            Permissions.build(
                                                Manifest.permission.CAMERA,
                                            ), object : CheckRequestPermissionsListener {
                                                override fun onAllPermissionOk(allPermissions: Array<Permission>) {
                                                    ARouter.getInstance().build("/MODULE_CAMERA/CameraScanActivity")
                                                        .navigation()
                                                }

                                                override fun onPermissionDenied(refusedPermissions: Array<Permission>) {
                                                }
                                            }
                                        )
                                    }

                                    override fun onCancel() {

                                    }
                                }
                            )
                        ).show()
                } else {

                    XPopup.Builder(activity)
                        .asCustom(
                            NormalConfirmPopup(
                                activity!!,
                                "权限提醒",
                                "您已经拒绝使用相机权限，是否跳转设置界面打开权限？",
                                "取消",
                                "确定",
                                object : PopConfirmListener {
                                    override fun onConfirm() {
                                        // 跳转到应用详情设置页
                                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                        // Opens this app's own details page in system settings,
                                        // where the user can grant the camera permission by hand.
                                        intent.data = Uri.fromParts("package", activity!!.packageName, null)
                                        activity!!.startActivity(intent)
                                    }

                                    override fun onCancel() {

                                    }
                                }
                            )
                        ).show()
                }
            }
        }

    }

}
