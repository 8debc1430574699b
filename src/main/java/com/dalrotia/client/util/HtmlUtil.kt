package com.dalrotia.client.util

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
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
    fun getLocalFontInHTMLTest(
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
    fun setWebChromeClient2(activity: Activity, webView: WebView, videoList: ArrayList<ArticleVideoEntity>) {
        webView.webChromeClient = FullscreenChromeClient(activity, videoList)
    }

    private class FullscreenChromeClient(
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
}
