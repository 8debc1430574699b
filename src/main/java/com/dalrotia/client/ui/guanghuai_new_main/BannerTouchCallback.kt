/*
 * Declares a listener that receives the raw touch events of a banner view.
 */
package com.dalrotia.client.ui.guanghuai_new_main

import android.view.MotionEvent

interface BannerTouchCallback {

    fun onBannerTouch(event: MotionEvent)

}
