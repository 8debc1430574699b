package com.dalrotia.client.player

import android.content.Context
import com.android.iplayer.base.BaseController

/**
 * The controller of a short video in a feed: only the widgets added to it, no play controls, so a
 * tap reaches the screen under it.
 */
class ShortControllerControl(context: Context) : BaseController(context) {

    override fun getLayoutId(): Int = 0

    override fun initViews() {
    }
}
