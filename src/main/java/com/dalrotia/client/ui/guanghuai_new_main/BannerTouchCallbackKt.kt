/*
 * Forwards every touch on a view to a BannerTouchCallback without consuming it.
 */
package com.dalrotia.client.ui.guanghuai_new_main

import android.view.View

fun View.bindBannerTouch(callback: BannerTouchCallback) {
    setOnTouchListener { v, event ->
        callback.onBannerTouch(event)
        // Returning false leaves the event unconsumed, so the view's own click and scroll handling
        // still runs after the callback.
        false
    }
}
