package com.dalrotia.client.ui.module_video

import com.dalrotia.client.net.IView

/** 视频子频道: its presenter answers through callbacks. */
interface VideoChildVideoView : IView
