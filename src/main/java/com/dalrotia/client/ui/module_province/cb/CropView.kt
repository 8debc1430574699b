/*
 * Shows a bitmap scaled to fit and centered, with a movable, resizable crop box over it, and cuts
 * that box out of the source bitmap on request. The box is kept twice: originalCropRect in bitmap
 * pixels and displayCropRect in view pixels, converted through displayMatrix and inverseMatrix.
 * Touch drags edit the view-space box and write it back to bitmap space. Layout changes rebuild
 * the matrices and recompute the view-space box from bitmap space, so the crop stays on the same
 * part of the image. Drawing and cropping both refit the matrices first if a new bitmap has not
 * been fitted yet.
 */
package com.dalrotia.client.ui.module_province.cb

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class CropView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 外观配置
    private val GUIDELINE_COLOR = Color.parseColor("#AAFFFFFF") // 半透白参考线颜色，半透明
    /**
     * Alpha is below full so the image stays visible under the mask; drawMask keeps its bands from
     * overlapping because of this.
     */
    private val MASK_COLOR = Color.parseColor("#CC000000") // 半透黑遮罩颜色，半透明
    private val BORDER_COLOR = Color.WHITE // 边框颜色，不透明
    private val HANDLE_COLOR = Color.WHITE // 控制点颜色，不透明
    private val HANDLE_STROKE_COLOR = Color.BLACK // 控制点描边颜色，不透明
    private val BORDER_WIDTH = 2f // 边框宽度
    private val HANDLE_SIZE = 24f // 控制点大小
    private val HANDLE_STROKE_WIDTH = 2f // 控制点描边宽度
    private val GUIDELINE_WIDTH = 1f // 参考线宽度
    /**
     * Applied to displayCropRect, so it is in view pixels rather than bitmap pixels or
     * density-scaled units; resizeCropRect will not let a drag shrink the box below it.
     */
    private val MIN_CROP_SIZE = 100f // 最小裁剪区域尺寸
    /**
     * Distance in view pixels on either side of an edge that still counts as grabbing that edge in
     * getTouchArea; corner zones use HANDLE_SIZE plus this value.
     */
    private val TOUCH_TOLERANCE = 16f // 触摸判定容差

    // 画笔
    private val maskPaint = Paint().apply { color = MASK_COLOR }
    private val borderPaint = Paint().apply {
        color = BORDER_COLOR
        strokeWidth = BORDER_WIDTH
        style = Paint.Style.STROKE
    }
    private val handlePaint = Paint().apply {
        color = HANDLE_COLOR
        style = Paint.Style.FILL
    }
    private val handleStrokePaint = Paint().apply {
        color = HANDLE_STROKE_COLOR
        strokeWidth = HANDLE_STROKE_WIDTH
        style = Paint.Style.STROKE
    }
    private val guidelinePaint = Paint().apply {
        color = GUIDELINE_COLOR
        strokeWidth = GUIDELINE_WIDTH
        style = Paint.Style.STROKE
    }

    // 核心对象
    private var bitmap: Bitmap? = null
    /**
     * Maps bitmap pixels to view pixels with a uniform scale followed by a translate to center;
     * rebuilt only by fitImageToView, which also refreshes inverseMatrix to match.
     */
    private val displayMatrix = Matrix()
    private val inverseMatrix = Matrix()
    /**
     * Survives relayouts: fitImageToView recomputes displayCropRect from this, and every drag
     * writes back into it via updateOriginalCropRect.
     */
    private val originalCropRect = RectF() // 在原图坐标系下的裁剪框
    /**
     * The box that touch handling edits and that drawing and getCroppedBitmap read; moveCropRect
     * and resizeCropRect keep it inside displayImageRect.
     */
    private val displayCropRect = RectF() // 在View显示坐标系下的裁剪框

    // 比例与约束
    private var aspectRatio = 1f // 宽高比
    /**
     * Read by setupInitialCropRect and resizeCropRect; true only after setAspectRatio produced a
     * positive ratio.
     */
    private var isFixedAspectRatio = false

    // 状态标识
    private var isMatrixUpdated = false
    private val originalImageRect = RectF()
    /**
     * View-space bounds of the fitted bitmap, used as the limit for moving and resizing the crop
     * box.
     */
    private val displayImageRect = RectF() // 图片在View中的显示区域

    /**
     * Chosen on ACTION_DOWN and kept for the whole gesture, so a drag that slides off a handle
     * keeps resizing the same edge.
     */
    private var currentTouchArea = TouchArea.NONE
    /**
     * Position of the previous event; each MOVE applies only the delta since then.
     */
    private var lastTouchX = 0f
    private var lastTouchY = 0f
    private val touchSlop: Int

    private enum class TouchArea {
        NONE, CENTER, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT, TOP, BOTTOM, LEFT, RIGHT
    }


    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * setupInitialCropRect maps with the old matrix here, but clearing isMatrixUpdated makes the
     * next draw refit and recompute displayCropRect from originalCropRect before anything is
     * shown.
     */
    fun setBitmap(bitmap: Bitmap) {
        this.bitmap = bitmap
        isMatrixUpdated = false
        originalImageRect.set(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
        setupInitialCropRect()
        requestLayout()
        invalidate()
    }

    /**
     * 设置裁剪比例，参数为宽和高
     */
    fun setAspectRatio(width: Float, height: Float) {
        // A zero height falls back to a ratio of 1 and still locks it; a zero or negative width
        // gives a ratio that is not positive, which leaves free form on.
        this.aspectRatio = if (height == 0f) 1f else width / height
        this.isFixedAspectRatio = aspectRatio > 0
        setupInitialCropRect()
        invalidate()
    }

    /**
     * 设置裁剪比例，参数为宽和高
     */
    fun setAspectRatio(width: Int, height: Int) {
        // The width is converted to Float before dividing so the ratio is not truncated: 16 and 9
        // give about 1.78 rather than 1.
        this.aspectRatio = if (height == 0) 1f else width.toFloat() / height
        this.isFixedAspectRatio = aspectRatio > 0
        setupInitialCropRect()
        invalidate()
    }

    /**
     * 自由形状
     */
    fun setFreeForm() {
        // Nothing is recomputed, so the box keeps its current size and position and only later
        // resizes stop being ratio-locked.
        this.isFixedAspectRatio = false
        invalidate()
    }

    /**
     * Builds a centered default box in bitmap pixels, then maps it to view space with whatever
     * displayMatrix currently holds; does nothing without a bitmap.
     */
    private fun setupInitialCropRect() {
        val bitmap = this.bitmap ?: return
        val imageWidth = bitmap.width.toFloat()
        val imageHeight = bitmap.height.toFloat()
        // 初始裁剪框尺寸为图片尺寸的80%
        val scale = 0.8f
        if (isFixedAspectRatio) {
            val ratio = aspectRatio
            var cropWidth: Float
            var cropHeight: Float
            // Compares the image's own ratio with the target to pick which side limits the box.
            // Example: a 1000x500 image at ratio 1 is wider (2 > 1), so height 400 drives width
            // 400 and the box spans 300,50 to 700,450.
            if (imageWidth / imageHeight > ratio) {
                cropHeight = imageHeight * scale
                cropWidth = cropHeight * ratio
            } else {
                // Image ratio not above the target: width drives height. Example: a 500x1000 image
                // at ratio 1 gets width 400, height 400, spanning 50,300 to 450,700.
                cropWidth = imageWidth * scale
                cropHeight = cropWidth / ratio
            }
            val left = (imageWidth - cropWidth) / 2
            val top = (imageHeight - cropHeight) / 2
            originalCropRect.set(left, top, left + cropWidth, top + cropHeight)
        } else {
            // 自由模式下宽高各取图片的80%
            val cropWidth = imageWidth * scale
            val cropHeight = imageHeight * scale
            val left = (imageWidth - cropWidth) / 2
            val top = (imageHeight - cropHeight) / 2
            originalCropRect.set(left, top, left + cropWidth, top + cropHeight)
        }
        updateDisplayCropRect()
    }

    /**
     * 返回裁剪后的bitmap图
     * @return Bitmap?
     */
    fun getCroppedBitmap(): Bitmap? {
        if (this.bitmap == null) return null
        // Refits first so inverseMatrix matches the current layout even when no draw has happened
        // since setBitmap.
        updateMatrixIfNeeded()
        // 获取displayCropRect在原图坐标系中的坐标
        val points = floatArrayOf(
            displayCropRect.left, displayCropRect.top, displayCropRect.right, displayCropRect.bottom
        )
        // Maps the two corners from view space back to bitmap pixels; the display box is the input
        // here, and drags keep originalCropRect in step with it.
        inverseMatrix.mapPoints(points)
        // 限制在原图范围内并取整
        val srcLeft = max(0f, points[0]).toInt()
        val srcTop = max(0f, points[1]).toInt()
        val srcRight = minOf(originalImageRect.right, points[2]).toInt()
        val srcBottom = minOf(originalImageRect.bottom, points[3]).toInt()
        val srcWidth = srcRight - srcLeft
        val srcHeight = srcBottom - srcTop
        // An empty or inverted area, or an exception while creating the bitmap, makes the method
        // return null.
        if (srcWidth > 0 && srcHeight > 0) {
            try { // 从原始位图中创建裁剪后的位图
                return Bitmap.createBitmap(bitmap!!, srcLeft, srcTop, srcWidth, srcHeight)
            } catch (e: Exception) { e.printStackTrace() }
        }
        return null
    }

    /**
     * Layers are painted back to front: image, dim mask, thirds grid, border, then corner handles,
     * so the handles sit on top of the border.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        updateMatrixIfNeeded()

        drawImage(canvas)
        drawMask(canvas)
        drawGuidelines(canvas)
        drawBorder(canvas)
        drawHandles(canvas)
    }

    private fun drawImage(canvas: Canvas) {
        bitmap?.let {
            canvas.save()
            // Drawing at 0,0 under displayMatrix puts the bitmap exactly where displayImageRect
            // describes.
            canvas.concat(displayMatrix)
            canvas.drawBitmap(it, 0f, 0f, null)
            canvas.restore()
        }
    }

    /**
     * Four bands cover everything outside the box: top and bottom span the full view width, left
     * and right only the box's height, so no pixel is painted twice; with a semi-transparent color
     * an overlap would come out darker.
     */
    private fun drawMask(canvas: Canvas) {
        // 1. 保存Canvas状态
        canvas.save()
        // 2. 上方遮罩层
        canvas.drawRect(0f, 0f, width.toFloat(), displayCropRect.top, maskPaint)
        // 3. 下方遮罩层
        canvas.drawRect(
            0f, displayCropRect.bottom, width.toFloat(), height.toFloat(), maskPaint
        )
        // 4. 左侧遮罩层
        canvas.drawRect(
            0f, displayCropRect.top, displayCropRect.left, displayCropRect.bottom, maskPaint
        )
        // 5. 右侧遮罩层，这是最后一个要绘制的遮罩。
        canvas.drawRect(
            displayCropRect.right, displayCropRect.top, width.toFloat(), displayCropRect.bottom, maskPaint
        )
        // 6. 恢复Canvas状态
        canvas.restore()
    }

    private fun drawGuidelines(canvas: Canvas) {
        canvas.save()
        // One third of the box in each direction; the four lines split it into a 3x3 grid.
        val w = displayCropRect.width() / 3f
        val h = displayCropRect.height() / 3f
        // 垂直线
        canvas.drawLine(displayCropRect.left + w, displayCropRect.top, displayCropRect.left + w, displayCropRect.bottom, guidelinePaint)
        canvas.drawLine(displayCropRect.left + 2 * w, displayCropRect.top, displayCropRect.left + 2 * w, displayCropRect.bottom, guidelinePaint)
        // 水平线
        canvas.drawLine(displayCropRect.left, displayCropRect.top + h, displayCropRect.right, displayCropRect.top + h, guidelinePaint)
        canvas.drawLine(displayCropRect.left, displayCropRect.top + 2 * h, displayCropRect.right, displayCropRect.top + 2 * h, guidelinePaint)
        canvas.restore()
    }

    private fun drawBorder(canvas: Canvas) {
        canvas.drawRect(displayCropRect, borderPaint)
    }

    private fun drawHandles(canvas: Canvas) {
        drawHandle(canvas, displayCropRect.left, displayCropRect.top)      // TL
        drawHandle(canvas, displayCropRect.right, displayCropRect.top)     // TR
        drawHandle(canvas, displayCropRect.left, displayCropRect.bottom)   // BL
        drawHandle(canvas, displayCropRect.right, displayCropRect.bottom)  // BR
    }

    /**
     * Fill first, then outline at the same radius so the stroke lies on top of the fill; the
     * radius is half of HANDLE_SIZE, 12 view pixels.
     */
    private fun drawHandle(canvas: Canvas, cx: Float, cy: Float) {
        canvas.drawCircle(cx, cy, HANDLE_SIZE / 2, handlePaint)
        canvas.drawCircle(cx, cy, HANDLE_SIZE / 2, handleStrokePaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Takes the spec size in every mode, so wrap_content fills the size the parent offers
        // instead of following the bitmap.
        val desiredWidth = MeasureSpec.getSize(widthMeasureSpec)
        val desiredHeight = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(desiredWidth, desiredHeight)
    }

    /**
     * Each size change refits the image and remaps the crop box from bitmap space, so a resize
     * keeps the same image region selected.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fitImageToView(w, h)
    }

    private fun fitImageToView(viewWidth: Int, viewHeight: Int) {
        val bitmap = this.bitmap ?: return
        val imageWidth = bitmap.width.toFloat()
        val imageHeight = bitmap.height.toFloat()
        displayMatrix.reset()
        // 等比缩放并居中显示
        val scale = min(viewWidth.toFloat() / imageWidth, viewHeight.toFloat() / imageHeight)
        val dx = (viewWidth - imageWidth * scale) / 2
        val dy = (viewHeight - scale * imageHeight) / 2
        displayMatrix.postScale(scale, scale)
        displayMatrix.postTranslate(dx, dy)
        // Refreshed right away because updateOriginalCropRect and getCroppedBitmap read
        // inverseMatrix and expect it to match displayMatrix.
        displayMatrix.invert(inverseMatrix)
        // 更新图片显示区域
        val points = floatArrayOf(0f, 0f, imageWidth, imageHeight)
        displayMatrix.mapPoints(points)
        displayImageRect.set(points[0], points[1], points[2], points[3])
        updateDisplayCropRect()
        isMatrixUpdated = true
    }

    private fun updateMatrixIfNeeded() {
        if (!isMatrixUpdated) fitImageToView(width, height)
    }

    /**
     * Mapping only two corners is exact because displayMatrix holds just scale and translate, so
     * rectangles map to rectangles.
     */
    private fun updateDisplayCropRect() {
        val points = floatArrayOf(
            originalCropRect.left, originalCropRect.top, originalCropRect.right, originalCropRect.bottom
        )
        displayMatrix.mapPoints(points)
        displayCropRect.set(points[0], points[1], points[2], points[3])
    }

    private fun updateOriginalCropRect() {
        val points = floatArrayOf(
            displayCropRect.left, displayCropRect.top, displayCropRect.right, displayCropRect.bottom
        )
        inverseMatrix.mapPoints(points)
        originalCropRect.set(points[0], points[1], points[2], points[3])
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Without a bitmap no gesture is taken, so the events are left to the parent.
        if (this.bitmap == null) return false
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = x
                lastTouchY = y
                currentTouchArea = getTouchArea(x, y)
                // Returning false for a touch outside every zone declines the gesture, and Android
                // then stops sending this view the rest of it.
                return currentTouchArea != TouchArea.NONE
            }

            MotionEvent.ACTION_MOVE -> {
                // 计算与上一次事件的坐标变化
                if (currentTouchArea == TouchArea.NONE) return false
                val dx = x - lastTouchX
                val dy = y - lastTouchY
                // 更新当前坐标，为下一次 MOVE 事件做准备
                lastTouchX = x
                lastTouchY = y
                // CENTER translates the box; every other zone reshapes it.
                when (currentTouchArea) {
                    TouchArea.CENTER -> moveCropRect(dx, dy)
                    else -> resizeCropRect(dx, dy, currentTouchArea)
                }
                // 触发重绘
                invalidate()
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                currentTouchArea = TouchArea.NONE
                return true
            }
        }
        return false
    }

    /**
     * Tests zones in priority order, corner squares, then edge bands, then the interior, and the
     * first hit wins; a point near a corner therefore counts as the corner even though it also
     * lies in an edge band.
     */
    private fun getTouchArea(x: Float, y: Float): TouchArea {
        val touchRect = RectF()
        val touchHandleSize = HANDLE_SIZE + TOUCH_TOLERANCE
        // Each corner square reaches (24 + 16) / 2 = 20 view pixels from the corner in every
        // direction.
        val touchRegionExpansion = touchHandleSize / 2
        // 角
        touchRect.set(
            displayCropRect.left - touchRegionExpansion,
            displayCropRect.top - touchRegionExpansion,
            displayCropRect.left + touchRegionExpansion,
            displayCropRect.top + touchRegionExpansion
        )
        if (touchRect.contains(x, y)) return TouchArea.TOP_LEFT
        touchRect.set(
            displayCropRect.right - touchRegionExpansion,
            displayCropRect.top - touchRegionExpansion,
            displayCropRect.right + touchRegionExpansion,
            displayCropRect.top + touchRegionExpansion
        )
        if (touchRect.contains(x, y)) return TouchArea.TOP_RIGHT
        touchRect.set(
            displayCropRect.left - touchRegionExpansion,
            displayCropRect.bottom - touchRegionExpansion,
            displayCropRect.left + touchRegionExpansion,
            displayCropRect.bottom + touchRegionExpansion
        )
        if (touchRect.contains(x, y)) return TouchArea.BOTTOM_LEFT
        touchRect.set(
            displayCropRect.right - touchRegionExpansion,
            displayCropRect.bottom - touchRegionExpansion,
            displayCropRect.right + touchRegionExpansion,
            displayCropRect.bottom + touchRegionExpansion
        )
        if (touchRect.contains(x, y)) return TouchArea.BOTTOM_RIGHT
        // 边
        if (y > displayCropRect.top - TOUCH_TOLERANCE && y < displayCropRect.top + TOUCH_TOLERANCE && x > displayCropRect.left && x < displayCropRect.right) return TouchArea.TOP
        // Like the top band, each edge band reaches 16 pixels either side of its line and only
        // spans strictly between the box's corners; when two bands overlap, the one tested first
        // wins.
        if (y > displayCropRect.bottom - TOUCH_TOLERANCE && y < displayCropRect.bottom + TOUCH_TOLERANCE && x > displayCropRect.left && x < displayCropRect.right) return TouchArea.BOTTOM
        if (x > displayCropRect.left - TOUCH_TOLERANCE && x < displayCropRect.left + TOUCH_TOLERANCE && y > displayCropRect.top && y < displayCropRect.bottom) return TouchArea.LEFT
        if (x > displayCropRect.right - TOUCH_TOLERANCE && x < displayCropRect.right + TOUCH_TOLERANCE && y > displayCropRect.top && y < displayCropRect.bottom) return TouchArea.RIGHT
        // 中心
        if (displayCropRect.contains(x, y)) return TouchArea.CENTER
        // Touches outside the box and all bands start no gesture.
        return TouchArea.NONE
    }

    /**
     * Moves the box by the drag delta, then shifts it back along each axis so no edge passes
     * displayImageRect; the size never changes. Example: with the image starting at x 0, a box
     * whose left lands at -10 is shifted right by 10.
     */
    private fun moveCropRect(dx: Float, dy: Float) {
        displayCropRect.offset(dx, dy)
        // 边界处理
        if (displayCropRect.left < displayImageRect.left) displayCropRect.offset(displayImageRect.left - displayCropRect.left, 0f)
        if (displayCropRect.top < displayImageRect.top) displayCropRect.offset(0f, displayImageRect.top - displayCropRect.top)
        // Right and bottom are checked after left and top, so if the box were larger than the
        // image these later shifts would decide its position.
        if (displayCropRect.right > displayImageRect.right) displayCropRect.offset(displayImageRect.right - displayCropRect.right, 0f)
        if (displayCropRect.bottom > displayImageRect.bottom) displayCropRect.offset(0f, displayImageRect.bottom - displayCropRect.bottom)
        updateOriginalCropRect()
    }

    /**
     * Works on a copy so the old box stays available to anchor the minimum size, to recenter edge
     * drags and to be kept when a locked result does not fit.
     */
    private fun resizeCropRect(dx: Float, dy: Float, area: TouchArea) {
        val newRect = RectF(displayCropRect)
        when (area) {
            TouchArea.TOP_LEFT -> {
                newRect.left += dx
                newRect.top += dy
            }

            TouchArea.TOP_RIGHT -> {
                newRect.right += dx
                newRect.top += dy
            }

            TouchArea.BOTTOM_LEFT -> {
                newRect.left += dx
                newRect.bottom += dy
            }

            TouchArea.BOTTOM_RIGHT -> {
                newRect.right += dx
                newRect.bottom += dy
            }

            TouchArea.TOP -> newRect.top += dy
            TouchArea.BOTTOM -> newRect.bottom += dy
            TouchArea.LEFT -> newRect.left += dx
            TouchArea.RIGHT -> newRect.right += dx
            else -> return
        }
        // 约束最小尺寸
        // 达到最小尺寸时以对边为基准固定
        if (newRect.width() < MIN_CROP_SIZE) {
            // Too narrow: the dragged edge is placed MIN_CROP_SIZE from the old opposite edge.
            // Example: old right at 500, left dragged to 450 gives width 50 < 100, so left becomes
            // 400.
            if (area == TouchArea.TOP_LEFT || area == TouchArea.BOTTOM_LEFT || area == TouchArea.LEFT) newRect.left = displayCropRect.right - MIN_CROP_SIZE
            else newRect.right = displayCropRect.left + MIN_CROP_SIZE
        }
        if (newRect.height() < MIN_CROP_SIZE) {
            if (area == TouchArea.TOP_LEFT || area == TouchArea.TOP_RIGHT || area == TouchArea.TOP) newRect.top = displayCropRect.bottom - MIN_CROP_SIZE
            else newRect.bottom = displayCropRect.top + MIN_CROP_SIZE
        }
        // 边界处理
        if (newRect.left < displayImageRect.left) newRect.left = displayImageRect.left
        if (newRect.top < displayImageRect.top) newRect.top = displayImageRect.top
        if (newRect.right > displayImageRect.right) newRect.right = displayImageRect.right
        if (newRect.bottom > displayImageRect.bottom) newRect.bottom = displayImageRect.bottom
        // 比例锁定逻辑
        if (isFixedAspectRatio) {
            when (area) {
                TouchArea.TOP_LEFT, TouchArea.TOP_RIGHT, TouchArea.BOTTOM_LEFT, TouchArea.BOTTOM_RIGHT -> {
                    val currentRatio = newRect.width() / newRect.height()
                    // Corner drags: when width over height is off by more than 0.01, one dimension
                    // is rebuilt from the other on the dragged side while the opposite corner
                    // stays put. Example: ratio 1 and a bottom-right drag giving 300x200: 1.5 > 1,
                    // so the height becomes 300 and bottom = top + 300.
                    if (abs(currentRatio - aspectRatio) > 0.01) {
                        // 如果当前比例大于目标比例，按宽度调整高度。
                        if (currentRatio > aspectRatio) {
                            val newHeight = newRect.width() / aspectRatio
                            // 在锁定固定边的同时，调整另一边
                            when (area) {
                                TouchArea.TOP_LEFT, TouchArea.TOP_RIGHT -> newRect.top = newRect.bottom - newHeight
                                else -> newRect.bottom = newRect.top + newHeight
                            }
                        }
                        // 如果当前比例小于目标比例，按高度调整宽度。
                        else {
                            val newWidth = newRect.height() * aspectRatio
                            // 在锁定固定边的同时，调整另一边
                            when (area) {
                                TouchArea.TOP_LEFT, TouchArea.BOTTOM_LEFT -> newRect.left = newRect.right - newWidth
                                else -> newRect.right = newRect.left + newWidth
                            }
                        }
                    }
                }

                // Top or bottom drags keep the new height and rebuild the width around the
                // previous box's horizontal center. Example: ratio 2 and height 150 give width
                // 300, 150 on each side of the old centerX.
                TouchArea.TOP, TouchArea.BOTTOM -> {
                    val newWidth = newRect.height() * aspectRatio
                    newRect.left = displayCropRect.centerX() - newWidth / 2
                    newRect.right = displayCropRect.centerX() + newWidth / 2
                }

                // Left or right drags do the same vertically, centering the rebuilt height on the
                // old centerY.
                TouchArea.LEFT, TouchArea.RIGHT -> {
                    val newHeight = newRect.width() / aspectRatio
                    newRect.top = displayCropRect.centerY() - newHeight / 2
                    newRect.bottom = displayCropRect.centerY() + newHeight / 2
                }

                else -> {}
            }
        }
        // A ratio-locked box that no longer fits inside the image keeps its previous state.
        if (isFixedAspectRatio && !displayImageRect.contains(newRect)) return
        // In free mode the clamped box is always accepted; the bitmap-space box is then updated so
        // relayouts and getCroppedBitmap see the drag.
        displayCropRect.set(newRect)
        updateOriginalCropRect()
    }
}
