package com.dalrotia.client.ui.modules_news

import android.app.Activity
import android.content.Context
import android.webkit.JavascriptInterface
import com.dalrotia.client.util.ImagePreviewer

/**
 * The "imagelistener" bridge of the content web views: a tapped image of the page opens in the
 * image viewer.
 */
class MJavascriptInterface(private val context: Context) {

    @JavascriptInterface
    fun openImage(img: String) {
        (context as? Activity)?.runOnUiThread { ImagePreviewer.previewImageList(context, 0, listOf(img)) }
    }

    /** The page's video [index] went full screen; the web view's own player shows it. */
    @JavascriptInterface
    fun onVideoEnterFullscreen(index: Int) {
    }
}
