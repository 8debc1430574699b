package com.dalrotia.client.util

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.brineno.guanhuaiclient.entity.ArticleVideoEntity

/**
 * Helpers for showing article HTML in a WebView: fitting pictures and videos to the width,
 * embedding the app's asset fonts, image taps through the page's "imagelistener" bridge and
 * full-screen video.
 */
class HtmlUtil {

    /** Wraps an HTML fragment so pictures and videos fit the view's width. */
    fun getNewData(html: String): String {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">" +
                "<style>img{max-width:100%;height:auto;}video{max-width:100%;height:auto;}</style>" +
                "</head><body>$html</body></html>"
    }

    /** Sets the page's text in the asset font [fontPath] (relative to file:///android_asset/). */
    fun getLocalFontInHTML(html: String, fontName: String, fontPath: String): String {
        val style = "<style>${fontFace(fontName, fontPath)}body{font-family:'$fontName';}</style>"
        return insertStyle(html, style)
    }

    /** Sets the page's text in the first asset font, falling back to the second. */
    fun getLocalFontInHTMLWithFallback(
        html: String, fontName: String, fontPath: String, fontName2: String, fontPath2: String
    ): String {
        val style = "<style>${fontFace(fontName, fontPath)}${fontFace(fontName2, fontPath2)}" +
                "body{font-family:'$fontName','$fontName2';}</style>"
        return insertStyle(html, style)
    }

    private fun fontFace(name: String, path: String) = "@font-face{font-family:'$name';src:url('$path');}"

    private fun insertStyle(html: String, style: String): String {
        val head = html.indexOf("</head>")
        return if (head >= 0) html.substring(0, head) + style + html.substring(head) else style + html
    }

    /** Makes every picture of the loaded page open through window.imagelistener.openImage(src). */
    fun addImageClickListener(webView: WebView?) {
        webView?.evaluateJavascript(
            "(function(){var imgs=document.getElementsByTagName('img');" +
                    "for(var i=0;i<imgs.length;i++){imgs[i].onclick=function(){window.imagelistener.openImage(this.src);};}})();",
            null
        )
    }

    /** Lets the page's videos go full screen over the activity. */
    fun setWebChromeClient(activity: Activity, webView: WebView) {
        webView.webChromeClient = FullscreenChromeClient(activity, null)
    }

    /**
     * As setWebChromeClient; the full-screen video turns the screen to landscape when the page's
     * first video ([videoList], filled as the page reports sizes) is wider than high.
     */
    fun setWebChromeClientForVideos(activity: Activity, webView: WebView, videoList: ArrayList<ArticleVideoEntity>) {
        webView.webChromeClient = FullscreenChromeClient(activity, videoList)
    }

    private var fileActivity: Activity? = null
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * As setWebChromeClient, and the page's loading progress shows in [progressBar]; a file input
     * of the page opens the system file picker, whose result comes back through onActivityResult.
     */
    fun setWebChromeClient(activity: Activity, webView: WebView, progressBar: ProgressBar) {
        webView.webChromeClient = object : FullscreenChromeClient(activity, null) {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                progressBar.progress = newProgress
                progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }

            override fun onShowFileChooser(
                view: WebView?, callback: ValueCallback<Array<Uri>>?, params: FileChooserParams?
            ): Boolean {
                filePathCallback?.onReceiveValue(null)
                filePathCallback = callback
                fileActivity = activity
                openFileChooser()
                return true
            }
        }
    }

    /** Opens the system file picker for the page's file input. */
    fun openFileChooser() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
        fileActivity?.startActivityForResult(Intent.createChooser(intent, null), FILE_CHOOSER_REQUEST)
    }

    /** Hands the picked file, or none, to the page's file input. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != FILE_CHOOSER_REQUEST) return
        filePathCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
        filePathCallback = null
    }

    private open class FullscreenChromeClient(
        private val activity: Activity,
        private val videoList: ArrayList<ArticleVideoEntity>?
    ) : WebChromeClient() {
        private var customView: View? = null
        private var callback: CustomViewCallback? = null

        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            if (customView != null) {
                callback.onCustomViewHidden()
                return
            }
            customView = view
            this.callback = callback
            val decor = activity.window.decorView as ViewGroup
            decor.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            val video = videoList?.firstOrNull()
            if (video != null && video.width > video.height) {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }

        override fun onHideCustomView() {
            val view = customView ?: return
            (activity.window.decorView as ViewGroup).removeView(view)
            customView = null
            callback?.onCustomViewHidden()
            callback = null
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    private companion object {
        const val FILE_CHOOSER_REQUEST = 0x4f43
    }
}
