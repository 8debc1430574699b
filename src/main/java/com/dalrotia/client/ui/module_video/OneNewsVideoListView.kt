package com.dalrotia.client.ui.module_video

import com.dalrotia.client.net.IView

/** A screen of video news; its presenter answers through callbacks. */
interface OneNewsVideoListView : IView
