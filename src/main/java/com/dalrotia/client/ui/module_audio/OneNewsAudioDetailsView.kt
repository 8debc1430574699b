package com.dalrotia.client.ui.module_audio

import com.dalrotia.client.net.IView

/** An audio item's screen; its presenter answers through callbacks. */
interface OneNewsAudioDetailsView : IView
