/*
 * Hosts a store web page in a WebView and lets that page open native screens through a JavaScript
 * bridge. initVariable reads the launch extras and builds a default share popup, initView keeps
 * the WebView above the soft keyboard, and loadData may fetch news or live details to rebuild that
 * popup before it configures the WebView, attaches the bridge and loads linkUrl. Bridge calls from
 * the page open scanning, payment, store and order screens through ARouter. A login requested by
 * the page sets gotoLoginFromH5, so onResume reloads the link with the token appended. Scan
 * results arrive over EventBus, which is registered in initVariable and unregistered in onDestroy,
 * and clickConfirm submits review content through the presenter.
 */
package com.dalrotia.client.ui.module_out

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.brineno.guanhuaiclient.entity.AddCartEntity
import com.brineno.guanhuaiclient.entity.ArticleDetailEntity
import com.brineno.guanhuaiclient.entity.CameraScanResult
import com.brineno.guanhuaiclient.entity.PlateFeaturesItem
import com.brineno.guanhuaiclient.entity.ProductInfo
import com.brineno.guanhuaiclient.entity.StoreInfo
import com.lxj.xpopup.XPopup
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.bean.Permissions
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityGdOutLinkBinding
import com.dalrotia.client.ext.gotoPayActivity
import com.dalrotia.client.ext.getShareImg
import com.dalrotia.client.ext.isDownloadLink
import com.dalrotia.client.ext.openInBrowser
import com.dalrotia.client.ext.withLogin
import com.dalrotia.client.ext.getHostFromUrl
import com.dalrotia.client.ext.hasCameraPermissions
import com.dalrotia.client.ext.openAppSettings
import com.dalrotia.client.ui.module_main.popup.NormalConfirmPopup
import com.dalrotia.client.ui.module_main.popup.PopConfirmListener
import com.dalrotia.client.ui.modules_news.CommonNewsReviewActivity
import com.dalrotia.client.ui.modules_news.CommonNewsReviewPresenter
import com.dalrotia.client.ui.modules_news.CommonNewsReviewView
import com.dalrotia.client.ui.popup.page.DefaultListener
import com.dalrotia.client.ui.popup.page.ToastPop
import com.dalrotia.client.ui.popup.share.CommonSharePop
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.HtmlUtil
import com.dalrotia.client.util.LoginUtils
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

/**
 * Implements CommonNewsReviewView so the presenter can report back, and DefaultListener so
 * clickConfirm and clickCancel receive the review input.
 */
class GdStoreWebViewActivity :
    BaseActivity<CommonNewsReviewPresenter, ActivityGdOutLinkBinding>(),
    CommonNewsReviewView,
    DefaultListener {

    /**
     * Sent as the approval flag in both createProIns calls; nothing in this class changes it from
     * its initial value.
     */
    private var isApprove: String ="false"
    /**
     * Read from the "editMode" extra with a default of 0; any non-zero value makes clickConfirm
     * use the createProIns overload that also takes cbToken, appId, baseUrl and officialId.
     */
    private var editMode = 0
    /**
     * Falls back to an empty string when the extra is absent, so the !! in clickConfirm never sees
     * null for this field.
     */
    private var cbToken: String? = null
    /**
     * Replaced by the "baseUrl" extra only when that extra is present; otherwise the initial value
     * is kept.
     */
    private var baseUrl:String ="https://media.example/"
    /**
     * Taken straight from the extra and may be null; it must be supplied whenever editMode is
     * non-zero, because clickConfirm asserts it with !!.
     */
    private var appId: String? = ""
    /**
     * Passed unchanged to both createProIns overloads in clickConfirm.
     */
    private var proInsId: String? = null
    /**
     * Used only by the editMode path of clickConfirm; the other path reads the id from
     * AppInfoUtils instead.
     */
    private var officialId: String = ""

    /**
     * Page to load. When it is null, loadData configures no WebView client and loads nothing, and
     * host becomes the host of an empty string.
     */
    private var linkUrl: String? = null

    /**
     * Preferred over linkUrl only in the share popup built in initVariable; the popups rebuilt in
     * loadData always share linkUrl.
     */
    private var shareUrl: String? = null

    private var title: String? = null

    private var needShare: String? = null

    private var needTitle: String? = null

    private var isReview: String? = null

    /**
     * Together with contId, decides whether the share popup shows the report option and whether
     * news details are fetched.
     */
    private var dataObjId: String? = null

    private var contId: String? = null

    /**
     * When non-empty, loadData fetches live details and rebuilds the share popup from the returned
     * title and share URL.
     */
    private var liveId: String? = null

    private var statusFlag: String? = null

    /**
     * Only the exact string "false" makes the back key close the activity at once; null or any
     * other value lets the WebView step back through its history first.
     */
    private var needBack: String? = null

    /**
     * The value "h5" makes onDestroy navigate to the home screen.
     */
    private var origin: String? = null

    /**
     * Host of the original linkUrl. It is set once, so http(s) links to any other host show a
     * confirmation popup, even after the user has moved to another site.
     */
    private var host: String? = null
    /**
     * Set when the page asks for login and cleared in onResume after the token reload, so the
     * reload happens once for each login request.
     */
    private var gotoLoginFromH5 = false

    private val mHtml = HtmlUtil()

    /**
     * Rebuilt by each detail callback in loadData. Whichever assignment runs last is the popup
     * that stays in this field.
     */
    private var sharePopup: CommonSharePop? = null

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Request code passed along with the login navigation started from the page.
     */
    private val REQUEST_LOGIN = 10001

    companion object {
        private const val ROUTE_SHOP_MERCHANT = "/mall/Merchant"
        private const val ROUTE_SHOP_CUSTOMER_SERVICE = "/mall/CustomerService"
        private const val ROUTE_SHOP_PAY_PAGE = "/mall/PayPage"
    }

    override fun initVariable() {
        // Pairs with the unregister in onDestroy; onMessage only receives scan results while this
        // activity is registered.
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
        baseUrl = intent.getStringExtra("baseUrl") ?: baseUrl
        appId = intent.getStringExtra("appId")
        cbToken = intent.getStringExtra("cbToken") ?: ""
        officialId = intent.getStringExtra("officialId") ?: officialId
        editMode = intent.getIntExtra("editMode",0)
        host = linkUrl.orEmpty().getHostFromUrl()
        sharePopup = XPopup.Builder(this).asCustom(
            CommonSharePop(
                this,
                if (shareUrl.isNullOrEmpty()) linkUrl.orEmpty() else shareUrl.orEmpty(), title.orEmpty(),"","",contId,dataObjId,true
            )
        ) as CommonSharePop
        // This check only tests for null, while loadData tests for null or empty. So contId = ""
        // turns the report option on but fetches no news details.
        if (dataObjId == null || contId == null) {
            //非资讯隐藏资讯举报和收藏按钮
            sharePopup?.setReport(false)
        } else {
            sharePopup?.setReport(true)
        }
    }

    override fun initView() {

        // 监听键盘高度变化
        val root = binding.root
        // Runs on every global layout pass and measures how much of the window the keyboard
        // covers. Example: root height 2000 gives a threshold of 300; a visible bottom of 1200
        // gives a diff of 800, so the bottom margin becomes 800; a diff of 100 stays under the
        // threshold and resets the margin to 0.
        root.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            root.getWindowVisibleDisplayFrame(rect)
            val rootViewHeight = root.rootView.height
            val heightDiff = rootViewHeight - rect.bottom

            // 如果键盘高度超过屏幕高度的 15%，则认为键盘弹出
            val keyboardHeightThreshold = (rootViewHeight * 0.15).toInt()

            val layoutParams = binding.webview.layoutParams as ViewGroup.MarginLayoutParams
            val margin = layoutParams.bottomMargin
            if (heightDiff > keyboardHeightThreshold) {
                layoutParams.bottomMargin = heightDiff
            } else {
                layoutParams.bottomMargin = 0
            }
            // Changing the margin triggers another layout pass and so another call of this
            // listener. Relayout is requested only when the margin actually changed, so the
            // listener settles instead of re-laying out on every pass.
            if (layoutParams.bottomMargin != margin) binding.webview.requestLayout()
        })
    }

    /**
     * 处理返回：WebView 能返回则返回上一页，否则 finish
     */
    private fun handleBack() {
        // Steps back through WebView history while it has any, so the back key leaves the activity
        // only from the first page.
        if (binding.webview.canGoBack()) {
            binding.webview.goBack()
            updateBackButtonVisibility()
        } else {
            finish()
        }
    }


    /**
     * 在主线程查询 WebView 是否可返回（当前没有需要更新的按钮）
     */
    private fun updateBackButtonVisibility() {
        runOnUiThread {
            binding.webview.canGoBack()
        }
    }


    override fun loadData() {

        //资讯
        if (!contId.isNullOrEmpty() && !dataObjId.isNullOrEmpty()) {
            // Until this callback returns, the popup built in initVariable is in use. Afterwards
            // the popup carries the article image and a subtitle made of display time and origin,
            // and it no longer calls setReport.
            mPresenter?.getNewsDetail(contId, dataObjId) {
                it.data?.let { data: ArticleDetailEntity ->
                    sharePopup = XPopup.Builder(this).asCustom(CommonSharePop(
                        this,
                        linkUrl.orEmpty(),
                        title.orEmpty(),
                        getShareImg(data),
                        "${data.displayTimeForString.orEmpty()}  \t ${data.origin.orEmpty()}",
                        contId,
                        dataObjId,
                        true
                    )) as CommonSharePop
                }
            }
        }
        //直播
        if (!liveId.isNullOrEmpty()) {
            // The rebuilt live popup always hides the report option, whatever initVariable chose.
            mPresenter?.getLiveDetail(liveId) {
                binding.apply {
                    sharePopup = XPopup.Builder(this@GdStoreWebViewActivity).asCustom(
                        CommonSharePop(
                            this@GdStoreWebViewActivity,
                            linkUrl.orEmpty(),
                            it.title.orEmpty(),
                            it.wxShareUrl.orEmpty(),""
                        )
                    ) as CommonSharePop
                    sharePopup?.setReport(false)
                }
            }
        }
        // All WebView setup sits inside this block, so the client, chrome client and bridge exist
        // only when linkUrl is non-null.
        linkUrl?.let {
            // Settings are applied before the first loadUrl so that JavaScript and DOM storage are
            // enabled for the initial page.
            initWebViewSettings()
            binding.webview.webViewClient = object : WebViewClient() {
                override fun onPageStarted(
                    view: WebView?,
                    url: String?,
                    favicon: Bitmap?
                ) {
                    super.onPageStarted(view, url, favicon)
                    binding.progressBar.visibility = View.VISIBLE
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    binding.progressBar.visibility = View.GONE
                    // 页面加载完成后更新返回按钮状态
                    updateBackButtonVisibility()
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String?
                ): Boolean {
                    // Download links are checked first and handed to an external browser, so the
                    // WebView never navigates to them.
                    if (url != null && isDownloadLink(url)) {
                        openInBrowser(url)
                        return true
                    }
                    // A null or empty URL is reported as handled, which means nothing loads.
                    if (url.isNullOrEmpty()) {
                        return true
                    }
                    return when {
                        // 处理网页链接
                        url.startsWith("http://") || url.startsWith("https://") -> {
                            val newHost = url.getHostFromUrl()
                            if (newHost != host) {
                                XPopup.Builder(this@GdStoreWebViewActivity)
                                    .asCustom(
                                        NormalConfirmPopup(this@GdStoreWebViewActivity,
                                            "外部链接提示",
                                            "您将访问第三方网站，是否继续？",
                                            "取消", "确定",
                                            object : PopConfirmListener {
                                                override fun onConfirm() {
                                                    view?.loadUrl(url)
                                                }

                                                override fun onCancel() {}
                                            }
                                        )
                                    ).show()
                                true
                            } else {
                                false
                            }
                        }
                        // 处理其他协议链接（mailto://、tel://等）
                        else -> {
                            try {
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                startActivity(intent)
                            } catch (e: Exception) {
                                Toast.makeText(this@GdStoreWebViewActivity, "未找到可以处理该链接的应用", Toast.LENGTH_SHORT).show()
                            }
                            true
                        }
                    }
                }
            }
            // 使用 HtmlUtil 配置 WebChromeClient（支持文件上传和进度显示）
            mHtml.setWebChromeClient(this, binding.webview, binding.progressBar)
            // Methods called from JavaScript run on a WebView background thread, so both callbacks
            // switch to the UI thread before finishing or navigating.
            val pageListener =object : PageInterface {
                override fun pageBack() {
                    runOnUiThread { finish() }
                }
                override fun login() {
                    runOnUiThread {
                        // 跳转登录页面
                        gotoLoginFromH5=true
                        ARouter.getInstance()
                            .build("/MODULE_LOGIN/CodeLoginActivity")
                            .navigation(this@GdStoreWebViewActivity, REQUEST_LOGIN)

                    }
                }
            }

            // Exposes the bridge to page scripts as the global object "onewsStore". Only its
            // @JavascriptInterface methods can be called, and it is attached before loadUrl so the
            // first page already sees it.
            binding.webview.addJavascriptInterface(
                ShopJsBridge(listener = pageListener),
                "onewsStore"
            )

            binding.webview.loadUrl(it)
        }
    }

    override fun onResume() {
        super.onResume()
        if(LoginUtils.isLogin&&gotoLoginFromH5){
            gotoLoginFromH5=false
            val sep = if (linkUrl?.contains("?") == true) "&" else "?"
            binding.webview.loadUrl("${linkUrl}${sep}token=${LoginUtils.token}")
        }

    }

    /**
     * Lets the bridge hand page-initiated back and login requests to code that owns the activity.
     */
    interface PageInterface {
        fun pageBack()
        fun  login()
    }


    /**
     * JS Bridge（方法名需与 H5 保持一致）
     */
    @Suppress("unused")
    inner class ShopJsBridge(listener: PageInterface) {

        /**
         * Target of the bridge's pageBack and login; both calls do nothing while it is null.
         */
        var mListener: PageInterface? = listener

        /**
         * Switches to the UI thread because it shows popups. With camera permission, it opens the
         * scanner directly. If the stored flag is 0, it explains the need and requests permission;
         * a denial stores 1. From then on, only a popup offering the app settings screen is shown.
         */
        @JavascriptInterface
        fun shopScan() {

            val activity = this@GdStoreWebViewActivity
            activity.runOnUiThread {
                val context: Context = activity
                if (hasCameraPermissions(context)) {
                    ARouter.getInstance().build("/MODULE_CAMERA/CameraScanActivity").navigation()
                } else {
                    if (AppInfoUtils.getCameraPermission() == 0){
                        XPopup.Builder(context)
                            .asCustom(NormalConfirmPopup(context,"权限提醒","扫一扫功能需要访问您的相机，我们仅在您操作时使用相机，不会后台调用，也不会使用于扫一扫外的任何场景。是否同意申请权限？","取消","确定",object:PopConfirmListener{
                                override fun onConfirm() {
                                    SoulPermission.getInstance().checkAndRequestPermissions(
                                        Permissions.build(Manifest.permission.CAMERA)
                                        , object : CheckRequestPermissionsListener {
                                            override fun onAllPermissionOk(allPermissions: Array<out Permission>?) {
                                                ARouter.getInstance().build("/MODULE_CAMERA/CameraScanActivity").navigation()
                                            }

                                            override fun onPermissionDenied(refusedPermissions: Array<out Permission>?) {

                                                AppInfoUtils.setCameraPermission(1)
                                            }
                                        })
                                }

                                override fun onCancel() {

                                }

                            })).show()

                    }else{
                        XPopup.Builder(context)
                            .asCustom(NormalConfirmPopup(context,"权限提醒","您已经拒绝使用相机权限，是否跳转设置界面打开权限？","取消","确定",object:PopConfirmListener{
                                override fun onConfirm() {
                                    openAppSettings(activity)
                                }

                                override fun onCancel() {

                                }
                            })).show()
                    }
                }
            }
        }

        /**
         * Navigates straight from the bridge call, without switching threads and without any login
         * wrapper.
         */
        @JavascriptInterface
        fun shopShowPayPage() {
            ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopPayCodeActivity").navigation()
        }

        @JavascriptInterface
        fun shopOpenCustomerService() {
            // The postcard goes through withLogin before navigation, unlike the pay page and order
            // list.
            ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopSupportActivity").withLogin().navigation()
        }

        @JavascriptInterface
        fun clearAllWKWebCacheAction() {
            // 预留：清除 Cookie / 缓存
        }

        @JavascriptInterface
        fun shopEnterMallMerchant() {
            ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopMerchantListActivity").withLogin().navigation()
        }

        /**
         * Blank input or JSON that Gson cannot parse returns without navigating. Types 1, 4 and
         * any unlisted type open the general detail screen with shop_type; 2, 3 and 5 open their
         * own screens with shop_id only. Example: {"id":7,"type":2} opens the hotel screen with
         * shop_id "7".
         */
        @JavascriptInterface
        fun shopOpenStoreDetail(param: String?) {

            if (param.isNullOrBlank()) return
            var storeInfo: StoreInfo?
                try {
                    storeInfo = Gson().fromJson(param, StoreInfo::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }

            when (storeInfo.type) {
                1, 4 -> {
                    ARouter.getInstance()
                        .build("/MODULE_SHOP/OneNewsOneShopDetailActivity")
                        .withString("shop_id", "${storeInfo.id}")
                        .withString("shop_type", "${storeInfo.type}")
                        .navigation()
                }
                2 -> {
                    ARouter.getInstance()
                        .build("/MODULE_SHOP/OneNewsOneShopHotelDetailActivity")
                        .withString("shop_id", "${storeInfo.id}")
                        .navigation()
                }
                3 -> {
                    ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopNavigationDetailActivity")
                        .withString("shop_id", "${storeInfo.id}")
                        .navigation()
                }
                5 -> {
                    ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopVipShopActivity")
                        .withString("shop_id", "${storeInfo.id}")
                        .navigation()
                }
                else -> {
                    ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopDetailActivity")
                        .withString("shop_id", "${storeInfo.id}")
                        .withString("shop_type", "${storeInfo.type}")
                        .navigation()
                }
            }
        }
        @JavascriptInterface
        fun shopOpenOederList() {
            ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopUserPayRecordActivity").navigation()
        }

        /**
         * Builds a one-item cart with quantity 1 from the parsed product, asks for a confirm
         * order, then creates the order from the returned confirm id. The pay screen opens only
         * when payAmount is above zero, so a zero-priced order ends after creation.
         */
        @JavascriptInterface
        fun shopPayRecharge(param: String?) {
            LogUtils.d("shopPayRecharge"+param)

            if (param==null||param.isBlank()) return
            var mProductInfo: ProductInfo?
            try {
                mProductInfo = Gson().fromJson(param, ProductInfo::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
            var cartList: ArrayList<AddCartEntity> = arrayListOf()
            var cartItem= AddCartEntity()
            cartItem.quantity=1
            cartItem.productId=mProductInfo.id
            cartItem.productCategoryId=mProductInfo.productCategoryId
            cartItem.productSkuId=mProductInfo.productSkuId
            cartItem.coinId=mProductInfo.coinId
            cartList.add(cartItem)
            mPresenter?.generateConfirmOrder(mProductInfo.shopId.toString(),mProductInfo.receiveWay,cartList){
               // A non-zero code from the confirm step shows the server message and skips order
               // creation.
               if (it.code==0){
                  mPresenter?.generateOrder(it.data?.id,mProductInfo.shopId.toString(),mProductInfo.receiveWay){
                   it.order?.let {
                       if (it.payAmount!! > BigDecimal(0)) gotoPayActivity(it.payAmount.toString(),it.orderSn.orEmpty())
                   }
                  }
               }else{
                   ToastUtils.showShort(it.message)
               }

            }
        }

        /**
         * Missing keys become empty strings through optString; the filled item then decides on its
         * own where jump leads.
         */
        @JavascriptInterface
        fun shopOpenFunction(param: String?) {
            var feature=PlateFeaturesItem()
            val params=JSONObject(param)
            feature.featuresUrlType=params.optString("featuresUrlType")
            feature.featuresInUrl=params.optString("featuresInUrl")
            feature.featuresType=params.optString("featuresType")
            feature.jump(this@GdStoreWebViewActivity)
        }

        // --- 兼容 H5 的回调 ---
        @JavascriptInterface
        fun pageBack() {
            // Forwarded to the listener, which finishes the activity on the UI thread.
            mListener?.pageBack()
        }

        // --- 兼容 H5 的回调 ---
        @JavascriptInterface
        fun login() {
            // Forwarded to the listener, which marks gotoLoginFromH5 and opens the login screen.
            mListener?.login()
        }
    }
    /**
     * 通用跳转封装
     *
     * @param route 路由地址
     * @param param 参数（JSON或key-value）
     */
    private fun navigate(route: String, param: String?, fallback: String) {
        val postcard: Postcard = ARouter.getInstance().build(route)

        if (!param.isNullOrEmpty()) {
            try {
                val jsonObject = JSONObject(param)
                val keys = jsonObject.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    val value = jsonObject.optString(key)
                    postcard.withString(key, value)
                }
            } catch (e: Exception) {
                // 如果不是JSON，当作普通字符串传递
                postcard.withString("param", param)
            }
        }

        postcard.navigation(this@GdStoreWebViewActivity, object : NavigationCallback {
            override fun onArrival(postcard: Postcard) {

            }

            override fun onLost(postcard: Postcard) {
                Toast.makeText(
                    this@GdStoreWebViewActivity,
                    "暂未开放功能",
                    Toast.LENGTH_SHORT
                ).show()
            }

            override fun onFound(postcard: Postcard) {

            }

            override fun onInterrupt(postcard: Postcard) {

            }
        })
    }

    /**
     * 初始化 WebView 基本设置
     */
    private fun initWebViewSettings() {
        // Called from loadData before the client is set and the URL loads; without it, the bridge
        // and the page scripts would not run.
        binding.webview.settings.apply {
            // 启用 JavaScript
            javaScriptEnabled = true

            // 启用 DOM 存储（localStorage/sessionStorage）
            domStorageEnabled = true

            // 允许 window.open() 自动打开新窗口
            javaScriptCanOpenWindowsAutomatically = true

            // 设置布局算法
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

            // 使用宽视口
            useWideViewPort = true

            // 启用缩放支持
            setSupportZoom(true)

            // 缩放到适合屏幕宽度
            loadWithOverviewMode = true

            // 混合内容兼容模式（HTTPS 中仅允许图片等被动 HTTP 资源，不加载 HTTP 脚本）
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

            // 启用内置缩放
            builtInZoomControls = true
            displayZoomControls = false  // 隐藏缩放按钮

            // 设置缓存模式
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
    }

    /**
     * 处理物理返回键，其他按键交给父类
     */
    @SuppressLint("GestureBackNavigation")
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //处理物理返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the exact string "false" closes the activity at once; a null needBack also goes
            // through handleBack.
            if (needBack == "false") {
                // 直接关闭整个 Activity
                finish()
            } else {
                // 否则处理返回逻辑
                handleBack()
            }
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every result is forwarded to HtmlUtil so a file picked for the page reaches it. The
        // login result needs no handling here because onResume performs the token reload.
        mHtml.onActivityResult(requestCode, resultCode, data)

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only request code 100 is handled. A grant in the first slot reopens the HtmlUtil file
        // chooser; an empty or denied result shows a toast instead.
        if (requestCode == 100) {
            grantResults.let {
                if (it.isNotEmpty() && it[0] == PackageManager.PERMISSION_GRANTED) {
                    mHtml.openFileChooser()
                } else {
                    Toast.makeText(this, "需要存储权限才能选择文件", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun dismissLoad() {

    }

    // ===================== Activity 生命周期 =====================

    override fun onDestroy() {
        // Unregistering first stops scan results from reaching a destroyed activity. The WebView
        // is paused, emptied and destroyed in that order, and any exception is ignored so the rest
        // of onDestroy still runs.
        EventBus.getDefault().unregister(this)
        // 清理 WebView
        try {
            binding.webview.apply {
                onPause()
                removeAllViews()
                destroy()
            }
        } catch (_: Exception) {
        }
        // When the page was opened from H5, the home screen is opened on the way out and finish is
        // called once it arrives.
        if (!origin.isNullOrEmpty()&&origin=="h5"){
            ARouter.getInstance().build("/MODULE_MAIN/HomeActivity").navigation(this@GdStoreWebViewActivity,object :
                NavigationCallback {
                override fun onFound(postcard: Postcard?) {
                }

                override fun onLost(postcard: Postcard?) {

                }

                override fun onArrival(postcard: Postcard?) {
                    finish()
                }

                override fun onInterrupt(postcard: Postcard?) {
                }

            })
        }
        super.onDestroy()

    }

    /**
     * Subscribed without a thread mode, so it runs on the thread that posted the event. Results
     * are routed by prefix: one prefix is rejected with a toast, the other opens the user pay
     * screen with the full result as "code", and anything else is logged and answered with a
     * toast.
     */
    @Subscribe
    fun onMessage(event: CameraScanResult) {
        if(event.result.startsWith("wy002")) {
            ToastUtils.showShort("用户不允许扫描用户二维码")

        } else if(event.result.startsWith("wy001")) {// 支付码
            ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopUserPayActivity")
                .withString("code", event.result)
                .navigation()

        } else {
            Log.i("CameraScanResult", event.result)
            ToastUtils.showShort("二维码无法识别，请扫描正确的二维码")
        }
    }

    /**
     * Both branches behave the same on completion: success sets REVIEW_SUCCESS_RESULT and
     * finishes, and failure shows the message in a popup that neither an outside touch nor back
     * can dismiss.
     */
    override fun clickConfirm(content: String) {
        // A non-zero editMode uses the overload with token, app id, base URL and the officialId
        // extra; mode 0 takes the official id from AppInfoUtils.
        if (editMode!=0){
            mPresenter?.createProIns(cbToken!!,appId!!, baseUrl,contId,dataObjId,isApprove,officialId,content,proInsId){ status, msg ->
                if (status) {
                    setResult(CommonNewsReviewActivity.REVIEW_SUCCESS_RESULT)
                    finish()
                } else {
                    XPopup.Builder(this@GdStoreWebViewActivity).dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(ToastPop(this,msg)).show()
                }

            }
        }else{
            mPresenter?.createProIns(contId,dataObjId,isApprove,AppInfoUtils.getOfficialId(),content,proInsId){ status, msg ->
                if (status) {
                    setResult(CommonNewsReviewActivity.REVIEW_SUCCESS_RESULT)
                    finish()
                } else {
                    XPopup.Builder(this@GdStoreWebViewActivity).dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(ToastPop(this,msg)).show()
                }

            }
        }
    }

    override fun clickCancel() {

    }

    private fun openScanPage() {
        val context: Context = this
        if (hasCameraPermissions(context)) {
            ARouter.getInstance().build("/MODULE_CAMERA/CameraScanActivity").navigation()
        } else {
            if (AppInfoUtils.getCameraPermission() == 0) {
                // 可以弹开启权限
                XPopup.Builder(context)
                    .asCustom(
                        NormalConfirmPopup(context, "权限提醒",
                            "扫一扫功能需要访问相机功能，是否同意申请权限？", "取消", "确定", object : PopConfirmListener {
                                override fun onConfirm() {
                                    SoulPermission.getInstance().checkAndRequestPermissions(
                                        Permissions.build(Manifest.permission.CAMERA),
                                        object : CheckRequestPermissionsListener {
                                            override fun onAllPermissionOk(allPermissions: Array<Permission?>) {
                                                ARouter.getInstance().build("/MODULE_CAMERA/CameraScanActivity").navigation()
                                            }

                                            override fun onPermissionDenied(refusedPermissions: Array<Permission?>?) {

                                                AppInfoUtils.setCameraPermission(1)
                                            }
                                        })
                                }

                                override fun onCancel() {
                                }
                            })
                    )
                    .show()

            } else {
                // 取消
                XPopup.Builder(context).asCustom(
                    NormalConfirmPopup(context, "权限提醒", "您已经拒绝使用相机权限，是否跳转设置界面打开权限？", "取消", "确定", object : PopConfirmListener {
                        override fun onConfirm() {
                            openAppSettings(this@GdStoreWebViewActivity)
                        }

                        override fun onCancel() {
                        }
                    })
                ).show()
            }
        }
    }

}
