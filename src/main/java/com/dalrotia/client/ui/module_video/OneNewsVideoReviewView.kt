package com.dalrotia.client.ui.module_video

import com.dalrotia.client.net.IView

/** The review of a video; its presenter answers through callbacks. */
interface OneNewsVideoReviewView : IView
