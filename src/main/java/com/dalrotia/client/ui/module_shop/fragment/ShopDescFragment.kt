/*
 * Shows a product description, received as the "desc" argument, as HTML in a WebView and routes
 * every link tap away from that page. initVariable has to run before initView, or desc is still
 * unset and nothing loads. initView configures the WebView and installs a client: links to files
 * go to an external app through openInBrowser, and other links go to an in-app route. It then
 * loads the description with local fonts through showArticleDetails. The product-list callbacks
 * and loadData do nothing here.
 */
package com.dalrotia.client.ui.module_shop.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.brineno.guanhuaiclient.entity.SkuStockListEntity
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.ShopDescFragmentBinding
import com.dalrotia.client.ui.modules_news.MJavascriptInterface
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.HtmlUtil

import java.util.ArrayList

class ShopDescFragment : BaseFragment<ShopProductListPresenter, ShopDescFragmentBinding>() ,ShopProductListView{
    private var desc: String? = ""

    override fun initVariable() {
        desc = arguments?.getString("desc")
    }

    override fun initView() {
        binding.wvContent.run {
            initWebViewSettings(binding.wvContent)
            this.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String?) {
                    super.onPageFinished(view, url)
                    // Runs when each page finishes loading, so HtmlUtil works on the rendered
                    // content.
                    HtmlUtil().addImageClickListener(view)
                }

                // 这里重写shouldOverrideUrlLoading来捕获链接点击，并进行拦截。
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    url?.let {
                        // The extension must end the whole URL and case is ignored. For example,
                        // ".../Manual.PDF" matches, but ".../a.pdf?v=1" does not and opens in-app.
                        if (isDownloadLink(it)) {
                            openInBrowser(it)
                        } else {
                            AppInfoUtils.setImgClick(true)
                            ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity").withString("linkUrl", url)
                                .withString("needShare", "false").navigation()
                        }
                    }
                    // Returning true for every url, null included, stops the WebView from
                    // navigating itself, so the description stays shown.
                    return true
                }
            }
            // Runs after the client is set, so links in the loaded page go through it.
            this.let { showArticleDetails(it, desc ?: "") }
        }
    }
    /**
     * 检查链接是否指向可下载的文件。
     * @param url 待检查的链接
     * @return 如果链接指向可下载文件，则返回true；否则返回false
     */
    fun isDownloadLink(url: String): Boolean {
        // 根据链接的扩展名判断是否为可下载文件
        return url.matches(Regex("(?i).*\\.(mp3|mp4|wav|pdf|docx|zip|doc|xls|xlsx|ppt|txt|rar|7z|pptx|xml)$"))
    }
    /**
     * 使用外部浏览器打开链接。
     * @param url 待打开的链接
     */
    fun openInBrowser(url: String) {
        // Any failure is caught and only printed, so the tap then does nothing. This covers having
        // no app for the URI, and requireContext when the fragment is detached.
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            requireContext().startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 初始化webView配置（开启js、dom、缩放等）
     */
    private fun initWebViewSettings(wvContent: WebView) {
        wvContent.settings.javaScriptEnabled = true
        wvContent.settings.domStorageEnabled = true
        wvContent.settings.javaScriptCanOpenWindowsAutomatically = true
        // 单列布局
        wvContent.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        // showArticleDetails runs later and sets this back to false.
        wvContent.settings.useWideViewPort = true
        // 支持缩放
        wvContent.settings.setSupportZoom(true)
        // 以概览模式加载页面
        wvContent.settings.loadWithOverviewMode = true
    }
    private  fun  showArticleDetails(wvContent: WebView, articleDetails: String?) {
        // Null or empty details return before any setting changes or load, leaving the WebView
        // blank.
        if (articleDetails == null || articleDetails == "") return
        val webSettings: WebSettings = wvContent.settings
        webSettings.javaScriptEnabled = true
        webSettings.allowFileAccess = false
        // Page scripts reach MJavascriptInterface as "imagelistener". It is added before the load
        // below so that the new page sees it.
        wvContent.addJavascriptInterface(MJavascriptInterface(wvContent.context), "imagelistener")
        //设置为true，才能响应移动端的viewport属性，支持viewport的标准属性
        webSettings.useWideViewPort = false
        val localFontFile = "font/SourceHanSerifCN-Medium.otf"
        if (localFontFile == "") return
        val serifFontName = "SourceHanSerifCN-Medium"
        val serifFontPath = "font/SourceHanSerifCN-Medium.otf"
        val sansFontName = "SourceHanSansCN-Regular"
        val sansFontPath = "font/SourceHanSansCN-Regular.otf"
        val htmlUtil = HtmlUtil()
        // The cast requires the WebView's context to be an Activity; otherwise it throws
        // ClassCastException.
        htmlUtil.setWebChromeClient(wvContent.context as Activity, wvContent)
        // getNewData processes the raw HTML first. The result is then combined with the serif and
        // sans font names and their asset paths.
        val htmlWithFonts: String = htmlUtil.getLocalFontInHTMLWithFallback(
            htmlUtil.getNewData(articleDetails),
            serifFontName, serifFontPath, sansFontName, sansFontPath
        )
        // The asset base URL makes the relative font paths resolve to files in the app's assets.
        wvContent.loadDataWithBaseURL("file:///android_asset/", htmlWithFonts, "text/html", "UTF-8", null)
    }
    /**
     * These callbacks stay empty because this fragment requests no product data.
     */
    override fun getShopProductList(isLoadMore: Boolean, data: ArrayList<ShopProductEntity>) {

    }

    override fun getShopProductSkuList(product: ShopProductEntity, data: ArrayList<SkuStockListEntity>) {

    }

    override fun loadData() {

    }

    override fun dismissLoad() {
    }
}
