/*
 * Rewinds the activity's horizontal scroll view to its start position each time the attached
 * animator repeats.
 */
package com.dalrotia.client.ui.module_shop.ui.vip

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

internal class AutoScrollAnimatorListener(private val activity: OneNewsOneShopVipShopActivity) : AnimatorListenerAdapter() {
    override fun onAnimationRepeat(animation: Animator) {
        // Jump to x = 0, y = 0 so each repeat starts from the left edge.
        activity.binding.horizontalScrollView.scrollTo(0, 0)
    }

}
