/*
 * Scrolls a single text line sideways when it is wider than the view. The loop is a pause at the
 * start, an animated scroll to the end, a pause, then a jump back. Width changes from
 * onSizeChanged, onMeasure and setText all pass through updateTextWidth, which, while attached,
 * decides through evaluateAndStartScroll whether to start, rebuild or stop the loop. Two Runnables
 * on one main-thread Handler and one ValueAnimator drive the loop, and currentPhase records the
 * step. Each step rechecks isScrolling and isAttachedToWindowBoolean, so work that fires after a
 * stop or detach does nothing.
 */
package com.dalrotia.client.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.flyco.tablayout.utils.FontManager

/**
 * 自动滚动文本插件
 * 支持：首屏停顿 -> 滚动到尾部 -> 停顿 -> 跳回头部 -> 循环
 */
class AutoScrollTextView @JvmOverloads constructor(
    context: Context, 
    attrs: AttributeSet? = null, 
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * The Handler is shared by all instances, but removeCallbacks is keyed by each view's own
     * Runnable objects, so stopping one view leaves other views' posts queued.
     */
    companion object {
        // 最小滚动距离
        private const val MIN_SCROLL_DISTANCE = 100
        // 默认滚动速度: 每秒滚动的像素数
        private const val DEFAULT_SCROLL_SPEED = 50f
        
        // 静态Handler
        private val mainHandler = Handler(Looper.getMainLooper())
    }

    // 滚动阶段枚举
    private enum class Phase {
        FIRST_PAUSE,     // 首屏停顿
        SCROLL_TO_END,   // 滚动到尾部
        END_PAUSE,       // 尾部停顿
        SCROLL_TO_START  // 跳回头部
    }
    
    // 属性
    private var pauseDuration = 3000L    // 停顿时间
    /**
     * True from startAutoScroll until stopAutoScroll, pauses included, not just while the animator
     * runs.
     */
    private var isScrolling = false      // 是否正在滚动
    private var textWidth = 0            // 文本宽度
    private var viewWidth = 0            // 视图可用宽度
    /**
     * Width updates start scrolling only while this is true; onAttachedToWindow evaluates again
     * once it becomes true.
     */
    private var isAttachedToWindowBoolean = false     // 是否已附加到窗口
    private var valueAnimator: ValueAnimator? = null // 滚动动画
    private var scrollSpeed = DEFAULT_SCROLL_SPEED // 滚动速度(像素/秒)
    private var currentPhase = Phase.FIRST_PAUSE // 当前滚动阶段

    init {
        // 配置文本视图
        typeface = FontManager.getInstance().getTypeface(context)
        includeFontPadding = false
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        updateTextWidth()
    }
    
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (viewWidth == 0) {
            viewWidth = measuredWidth
            updateTextWidth()
        }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        
        // 使用post延后更新文本宽度
        post {
            updateTextWidth()
        }
    }

    // 更新文本宽度并启动评估
    private fun updateTextWidth() {
        // Null or empty text stops the loop but leaves the current scroll offset as it is.
        if (text.isNullOrEmpty()) {
            textWidth = 0
            stopAutoScroll()
            return
        }
        
        // Measures the whole text as one unbroken line with the view's paint, ignoring spans; for
        // example, 500 px of text in a 300 px view gives a 200 px scroll.
        textWidth = paint.measureText(text.toString()).toInt()
        
        // 重新评估滚动状态
        if (isAttachedToWindowBoolean) {
            evaluateAndStartScroll()
        }
    }

    // 评估并开始滚动
    private fun evaluateAndStartScroll() {
        if (canScroll()) {
            // A loop that is in a pause keeps going and reads the new widths when it next computes
            // the distance; only a mid-scroll animation is rebuilt.
            if (!isScrolling) {
                startAutoScroll()
            } else {
                // 更新正在滚动的动画
                restartScrollIfNeeded()
            }
        } else {
            stopAutoScroll()
            scrollTo(0, 0) // 确保回到初始位置
        }
    }

    // 判断是否可以滚动
    private fun canScroll(): Boolean {
        // The viewWidth check keeps a view that is not yet measured (width 0) from scrolling any
        // text; text exactly as wide as the view does not scroll.
        return textWidth > viewWidth && viewWidth > 0
    }

    // 启动自动滚动
    private fun startAutoScroll() {
        if (isScrolling || !canScroll()) return
        
        // With the default 3000 ms pause, the first movement begins about 3100 ms after this
        // point: 100 ms until startRunnable, then the pause it schedules.
        isScrolling = true
        currentPhase = Phase.FIRST_PAUSE
        scrollTo(0, 0)
        
        // 延迟后开始首次暂停
        mainHandler.postDelayed(startRunnable, 100)
    }

    // stopAutoScroll removes this runnable; it still rechecks the state before continuing.
    private val startRunnable = Runnable {
        if (isScrolling && isAttachedToWindowBoolean) {
            scheduleNextPhase()
        }
    }
    
    // 如果速度或宽度变化，重新开始滚动动画
    private fun restartScrollIfNeeded() {
        // Acts only mid-scroll. Listeners are removed before cancel because cancel also fires
        // onAnimationEnd, which would move to END_PAUSE, and onAnimationCancel, which would null
        // the replacement. The new animation starts again from offset 0 with the current speed and
        // widths.
        if (isScrolling && valueAnimator?.isRunning == true) {
            valueAnimator?.removeAllListeners()
            valueAnimator?.cancel()
            valueAnimator = null
            
            when (currentPhase) {
                Phase.SCROLL_TO_END -> startScrollToEnd()
                else -> { /* 其他阶段不需要重启 */ }
            }
        }
    }

    // 停止自动滚动
    private fun stopAutoScroll() {
        // Cleared first so the end listener that the cancel below triggers sees a stopped loop and
        // schedules nothing.
        isScrolling = false
        mainHandler.removeCallbacks(scrollRunnable)
        mainHandler.removeCallbacks(startRunnable)
        valueAnimator?.cancel()
        valueAnimator = null
    }

    // 安排下一个阶段
    private fun scheduleNextPhase() {
        // Acts on the phase just entered: a pause posts scrollRunnable after pauseDuration, while
        // SCROLL_TO_END starts the animator at once.
        if (!isScrolling || !isAttachedToWindowBoolean) return
        
        when (currentPhase) {
            Phase.FIRST_PAUSE -> {
                mainHandler.postDelayed(scrollRunnable, pauseDuration)
            }
            Phase.SCROLL_TO_END -> {
                startScrollToEnd()
            }
            Phase.END_PAUSE -> {
                mainHandler.postDelayed(scrollRunnable, pauseDuration)
            }
            Phase.SCROLL_TO_START -> {
                jumpToStart()
                currentPhase = Phase.FIRST_PAUSE
                mainHandler.postDelayed(scrollRunnable, pauseDuration)
            }
        }
    }
    
    // 滚动Runnable
    private val scrollRunnable = Runnable {
        proceedToNextPhase()
    }
    
    // 继续下一个阶段
    private fun proceedToNextPhase() {
        // Runs when a pause ends. FIRST_PAUSE moves on to the scroll, and END_PAUSE jumps back and
        // starts a new first pause, so one cycle is pause, scroll, pause, jump.
        if (!isScrolling || !isAttachedToWindowBoolean) return
        
        when (currentPhase) {
            Phase.FIRST_PAUSE -> {
                currentPhase = Phase.SCROLL_TO_END
                startScrollToEnd()
            }
            Phase.END_PAUSE -> {
                // SCROLL_TO_START takes no time here: the jump is immediate and the phase is
                // replaced right after.
                currentPhase = Phase.SCROLL_TO_START
                jumpToStart()
                currentPhase = Phase.FIRST_PAUSE
                mainHandler.postDelayed(scrollRunnable, pauseDuration)
            }
            else -> {
                // 不应该到这里，重置状态
                resetScroll()
            }
        }
    }

    // 开始滚动到尾部
    private fun startScrollToEnd() {
        val distance = calculateScrollDistance()
        // Returns without starting an animator when the text fits or the view is detached.
        if (distance <= 0 || !isAttachedToWindowBoolean) return
        
        // 基于滚动速度计算动画时长
        val duration = calculateScrollDuration(distance)
        
        // 取消之前的动画
        valueAnimator?.cancel()
        
        // 创建并启动新动画
        valueAnimator = ValueAnimator.ofInt(0, calculateScrollDistance()).apply {
            this.duration = duration
            interpolator = LinearInterpolator()
            
            addUpdateListener { animation ->
                if (isAttachedToWindowBoolean) {
                    // Each frame sets the horizontal scroll to the animated offset, from 0 up to
                    // textWidth − viewWidth.
                    scrollTo(animation.animatedValue as Int, 0)
                }
            }
            
            addListener(object : AnimatorListenerAdapter() {
                // Also called after cancel; the isScrolling check keeps a stopped loop from moving
                // to END_PAUSE.
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    if (isScrolling && isAttachedToWindowBoolean) {
                        currentPhase = Phase.END_PAUSE
                        scheduleNextPhase()
                    }
                }
                
                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    valueAnimator = null
                }
            })
            
            start()
        }
    }
    
    // 计算滚动距离
    private fun calculateScrollDistance(): Int {
        return textWidth - viewWidth
    }
    
    // 根据滚动距离和速度计算动画时长
    private fun calculateScrollDuration(scrollDistance: Int): Long {
        if (scrollDistance <= 0) return 0L
        
        // 基于距离和速度计算时间（像素/秒）
        val timeInSeconds = scrollDistance / scrollSpeed
        // Float division: 200 px at 50 px/s gives 4.0 s, or 4000 ms.
        val timeInMillis = (timeInSeconds * 1000).toLong()
        
        // 设置合理的最小和最大时长
        val minDuration = 3000L  // 最小3秒
        val maxDuration = 30000L // 最大30秒
        
        // 根据滚动距离动态调整最小时间，且不超过最大时长
        val adjustedMinDuration = minOf(maxDuration, minDuration.coerceAtLeast((scrollDistance / 20).toLong()))
        
        // The adjusted minimum rises above 3000 ms only past 60000 px and is capped at 30000, so
        // the range stays valid. At 50 px/s, 100 px gives 2000 ms, which is raised to 3000, and
        // 2000 px gives 40000 ms, which is cut to 30000.
        return timeInMillis.coerceIn(adjustedMinDuration, maxDuration)
    }
    
    // 快速跳回头部
    private fun jumpToStart() {
        if (!isAttachedToWindowBoolean) return
        
        // 直接定位到起点（无动画）
        scrollTo(0, 0)
    }
    
    // 重置滚动状态
    private fun resetScroll() {
        stopAutoScroll()
        if (isAttachedToWindowBoolean) {
            scrollTo(0, 0)
            startAutoScroll()
        }
    }

    // 公开API
    
    /**
     * 手动开始滚动
     */
    fun startScroll() {
        if (!isScrolling && isAttachedToWindowBoolean) {
            startAutoScroll()
        }
    }
    
    /**
     * 手动停止滚动
     */
    fun stopScroll() {
        stopAutoScroll()
    }
    
    /**
     * 判断是否正在滚动
     */
    fun isAutoScrolling(): Boolean {
        return isScrolling
    }
    
    /**
     * 设置滚动暂停时间(毫秒)
     */
    fun setPauseDuration(duration: Long) {
        pauseDuration = duration
        // 如果正在滚动，下一个停顿点生效
    }

    /**
     * 设置滚动速度(像素/秒)
     * @param speed 滚动速度，值越大滚动越快
     */
    fun setScrollSpeed(speed: Float) {
        // A running scroll is rebuilt from offset 0 at the new speed; a loop that is in a pause
        // uses the new speed at its next scroll.
        scrollSpeed = speed.coerceAtLeast(10f) // 确保速度至少为10px/s
        restartScrollIfNeeded()
    }
    
    /**
     * 设置滚动速度(密度无关像素/秒)
     * @param dpPerSecond 每秒滚动的dp值
     */
    fun setScrollSpeedDp(dpPerSecond: Float) {
        // No 10 px/s floor applies here, unlike setScrollSpeed; for example, 30 dp/s at density
        // 2.0 gives 60 px/s.
        val pixelsPerSecond = dpPerSecond * resources.displayMetrics.density
        scrollSpeed = pixelsPerSecond
        restartScrollIfNeeded()
    }
    
    /**
     * 获取当前滚动速度(像素/秒)
     */
    fun getScrollSpeed(): Float {
        return scrollSpeed
    }
    
    /**
     * 获取滚动状态信息(调试用)
     */
    fun getScrollInfo(): String {
        val distance = calculateScrollDistance()
        val duration = if (distance > 0) calculateScrollDuration(distance) else 0
        
        return """
            滚动状态: ${if (isScrolling) "进行中" else "停止"}
            视图宽度: $viewWidth px
            文字宽度: $textWidth px
            滚动距离: $distance px
            滚动速度: ${String.format("%.1f", scrollSpeed)} px/s
            预计时间: ${duration}ms
            当前阶段: $currentPhase
        """.trimIndent()
    }
    
    // 生命周期方法
    
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isAttachedToWindowBoolean = true
        // Widths measured before attach are acted on here, since updateTextWidth skips evaluation
        // while detached.
        evaluateAndStartScroll()
    }

    override fun onDetachedFromWindow() {
        // The flag is cleared before stopping so that the end listener fired by cancel, and any
        // late update frame, do nothing.
        isAttachedToWindowBoolean = false
        stopAutoScroll()
        super.onDetachedFromWindow()
    }
    
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        
        // Only the animator is paused and resumed; pause timers posted on the Handler keep running
        // while the view is hidden.
        if (visibility == View.VISIBLE) {
            if (!isScrolling) {
                evaluateAndStartScroll()
            } else {
                // 恢复之前暂停的动画
                valueAnimator?.resume()
            }
        } else {
            // 暂停动画
            valueAnimator?.pause()
        }
    }
}
