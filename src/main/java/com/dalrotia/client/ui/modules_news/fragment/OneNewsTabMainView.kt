/*
 * A screen contract that adds nothing to IView.
 */
package com.dalrotia.client.ui.modules_news.fragment

import com.dalrotia.client.net.IView

interface OneNewsTabMainView : IView
