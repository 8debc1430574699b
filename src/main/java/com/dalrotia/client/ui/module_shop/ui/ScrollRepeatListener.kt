/*
 * Resets the activity's horizontal scroll view to its start each time the attached animation
 * repeats.
 */
package com.dalrotia.client.ui.module_shop.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class ScrollRepeatListener(val activity: OneNewsOneShopDetailActivity) : AnimatorListenerAdapter() {
    override fun onAnimationRepeat(animation: Animator) {
        activity.binding.horizontalScrollView.scrollTo(0, 0)
    }
}
