/*
 * Adds nothing to IView; the details presenter answers through callbacks passed with each call.
 */
package com.dalrotia.client.ui.modules_news

import com.dalrotia.client.net.IView

interface CommonNewsDetailsView : IView
