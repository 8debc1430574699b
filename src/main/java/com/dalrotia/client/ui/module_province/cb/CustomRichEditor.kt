/*
 * Lets a RichEditor scroll its own content by stopping the parent from intercepting from the first
 * touch, then hands the gesture back to the parent once a vertical drag past the touch slop
 * reaches the top or bottom end of the content.
 */
package com.dalrotia.client.ui.module_province.cb

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import jp.wasabeef.richeditor.RichEditor
import kotlin.math.abs

/**
 * 优化滚动体验的富文本编辑器
 */
class CustomRichEditor @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RichEditor(context, attrs, defStyleAttr) {

    /**
     * startY anchors the slop test for the whole gesture, while lastY gives the direction of each
     * single MOVE.
     */
    private var startY = 0f
    private var lastY = 0f
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop // 触摸阈值

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startY = ev.rawY
                lastY = ev.rawY
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val dy = ev.rawY - lastY
                lastY = ev.rawY
                // 判断是否超过触发阈值
                if (abs(ev.rawY - startY) > touchSlop) {
                    // The finger moves down while the content is already at its top, so the parent
                    // may intercept and this event is not passed to super.
                    if (!canScrollVertically(-1) && dy > 0){
                        parent.requestDisallowInterceptTouchEvent(false) // 已滚动到顶部，允许父布局拦截事件
                        return false
                    }
                    if (!canScrollVertically(1) && dy < 0){
                        parent.requestDisallowInterceptTouchEvent(false) // 已滚动到底部，允许父布局拦截事件
                        return false
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false) // 允许父布局拦截事件
            }
        }
        return super.onTouchEvent(ev)
    }
}
