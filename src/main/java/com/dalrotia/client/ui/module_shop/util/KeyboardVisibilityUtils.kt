/*
 * Detects soft keyboard showing, hiding and resizing by comparing, on each global layout pass of
 * the activity content view, the window's visible frame with the full root view height. The
 * listener keeps the last visibility and height and calls the callback only when visibility flips
 * or, while shown, the height changes.
 */
package com.dalrotia.client.ui.module_shop.util

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

class KeyboardVisibilityUtils(
    private val activity: Activity,
    private val onKeyboardVisibilityChanged: (isVisible: Boolean, keyboardHeight: Int) -> Unit
) {

    private val rootView: View = activity.findViewById(android.R.id.content) // 获取Activity的根View
    /**
     * Threshold in dp; a computed height above its pixel value counts as shown.
     */
    private val defaultKeyboardHeight = 200 // 默认的软键盘高度 dp

    /**
     * 动态获取状态栏高度
     */
    private fun getStatusBarHeight(): Int {
        val resourceId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            activity.resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }

    /**
     * dp 与 px 转换
     */
    private fun dpToPx(dp: Int): Int {
        // Adding 0.5 rounds to nearest, e.g. 200 dp at density 2.75 gives 550.5, truncated to 550
        // px.
        return (dp * activity.resources.displayMetrics.density + 0.5f).toInt()
    }

    init {

        rootView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            private var isKeyboardVisible = false // 是否可见
            private var lastKeyboardHeight = 0 // 上一次键盘的高度
            private val rect = Rect()
            override fun onGlobalLayout() {
                rootView.getWindowVisibleDisplayFrame(rect) // 获得可见区域的高度

                val rootViewHeight = rootView.rootView.height
                // For example, root 2400 px, frame bottom 1500 and status bar 80 give 820 px.
                val keyboardHeight = rootViewHeight - rect.bottom - getStatusBarHeight()

                // 获取当前键盘高度是否满足标准
                val isKeyboardVisibleNow = keyboardHeight > dpToPx(defaultKeyboardHeight)

                // While hidden, height changes alone never trigger the callback.
                if (isKeyboardVisibleNow != isKeyboardVisible || (isKeyboardVisibleNow && keyboardHeight != lastKeyboardHeight)) {
                    isKeyboardVisible = isKeyboardVisibleNow
                    lastKeyboardHeight = keyboardHeight

                    // 确保回调在主线程执行
                    activity.runOnUiThread {
                        onKeyboardVisibilityChanged(isKeyboardVisible, keyboardHeight)
                    }
                }
            }
        })
    }
}
