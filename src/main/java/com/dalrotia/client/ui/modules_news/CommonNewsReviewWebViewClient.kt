/*
 * A WebViewClient subclass that adds nothing to the default behavior.
 */
package com.dalrotia.client.ui.modules_news

import android.webkit.WebViewClient

internal class CommonNewsReviewWebViewClient : WebViewClient()
