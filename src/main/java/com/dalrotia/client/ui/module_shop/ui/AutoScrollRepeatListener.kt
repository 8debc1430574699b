/*
 * Returns the detail activity's horizontal scroll view to its left edge whenever the animator it
 * listens to repeats.
 */
package com.dalrotia.client.ui.module_shop.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AutoScrollRepeatListener(private val activity: OneNewsOneShopClothDetailActivity) : AnimatorListenerAdapter() {
    override fun onAnimationRepeat(animation: Animator) {
        activity.binding.horizontalScrollView.scrollTo(0, 0)
    }
}
