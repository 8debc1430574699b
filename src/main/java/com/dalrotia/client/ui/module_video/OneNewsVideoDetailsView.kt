package com.dalrotia.client.ui.module_video

import com.dalrotia.client.net.IView

/** A screen playing one media item; its presenter answers through callbacks. */
interface OneNewsVideoDetailsView : IView
