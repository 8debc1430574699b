/*
 * Draws text so that each wrapped line except the last is stretched to fill the width between the
 * paddings, with the spare space spread evenly between characters. With alignOnlyOneLine, text
 * that fits on one line is stretched too. onDraw walks the layout TextView has already built,
 * takes each line's range and baseline, and passes it to one of two drawScaledText overloads. One
 * draws String text with the view's paint; the other draws Spanned text one code point at a time,
 * using the paint from getSpannedPaint. Lines ending in a newline are not stretched, and other
 * text types, or a missing layout, use normal TextView drawing.
 */
package com.dalrotia.client.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.ImageSpan
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.flyco.tablayout.utils.FontManager
import com.dalrotia.client.R

import java.text.BreakIterator

class BothEndsAlignTitleTextView : AppCompatTextView {

    /**
     * Read only in init. When true and the layout has exactly one line, that line is stretched
     * instead of being treated as a left-aligned last line.
     */
    private var alignOnlyOneLine = false
    constructor(context: Context, set: AttributeSet?, def: Int = 0) : super(context, set, def)
    constructor(context: Context) : this(context, null)
    /**
     * Only this constructor calls init, and only for non-null attrs, so the title font, the font
     * padding setting and alignOnlyOneLine come only from here; the three-argument constructor
     * keeps the defaults.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, android.R.attr.textViewStyle) {

        if (attributeSet != null) {
            init(context, attributeSet)
        }
    }

    private fun init(context: Context, attrs: AttributeSet) {
        typeface = FontManager.getInstance().getTitleTypeface(context)
        includeFontPadding = false
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.BothEndsBothEndsAlignTextView)
        alignOnlyOneLine = typedArray.getBoolean(R.styleable.BothEndsBothEndsAlignTextView_alignOnlyOneLine, false)
        typedArray.recycle()
    }

    /**
     * onDraw draws with paint directly instead of through TextView's own color handling, so the
     * paint color is kept in step here; for a ColorStateList, only the default color reaches the
     * custom drawing.
     */
    override fun setTextColor(color: Int) {
        super.setTextColor(color)
        paint.color = color
    }
    override fun setTextColor(colors: ColorStateList) {
        super.setTextColor(colors)
        paint.color = colors.defaultColor
    }

    override fun onDraw(canvas: Canvas) {
        paint.style = Paint.Style.FILL_AND_STROKE
        val text = text
        if (text is String) {
            val layout = layout
            if (layout == null || layout.lineCount <= 0) {
                super.onDraw(canvas)
            } else {

                val lineCount = layout.lineCount
                for (i in 0 until lineCount) {
                    // Layout baselines are measured from the content top, hence the added top
                    // padding; x starts at the left padding for the same reason.
                    val baseY = layout.getLineBaseline(i) + paddingTop.toFloat()
                    val lineStart = layout.getLineStart(i)
                    val lineEnd = layout.getLineEnd(i)
                    // This check comes first, so with alignOnlyOneLine a single line is stretched
                    // even though it is also the last line.
                    if (alignOnlyOneLine && layout.lineCount == 1) {
                        val oneLine = text.substring(lineStart, lineEnd)
                        drawScaledText(
                            canvas, oneLine, baseY,
                            StaticLayout.getDesiredWidth(
                                text, lineStart, lineEnd,
                                paint
                            )
                        )
                    } else if (i == layout.lineCount - 1) {
                        val lastLine = text.substring(lineStart)
                        canvas.drawText(lastLine, paddingLeft.toFloat(), baseY, paint)
                        break
                    } else {
                        val line = text.substring(lineStart, lineEnd)
                        // A line closed by a newline ends a paragraph, so it is drawn at natural
                        // spacing like a last line.
                        if (text[lineEnd - 1] == '\n') {
                            canvas.drawText(line, paddingLeft.toFloat(), baseY, paint)
                        } else {
                            drawScaledText(
                                canvas,
                                line,
                                baseY,
                                StaticLayout.getDesiredWidth(text, lineStart, lineEnd, paint)
                            )
                        }
                    }
                }
            }
        } else if (text is Spanned) {
            val layout = layout
            if (layout == null || layout.lineCount <= 0) {
                super.onDraw(canvas)
            } else {
                val lineCount = layout.lineCount
                for (i in 0 until lineCount) {
                    val baseY = layout.getLineBaseline(i) + paddingTop.toFloat()
                    val lineStart = layout.getLineStart(i)
                    val lineEnd = layout.getLineEnd(i)
                    // Lines holding an ImageSpan are never stretched. The first image found is
                    // drawn at the left padding, and the other code points are drawn at the x
                    // positions the layout gives them.
                    val imageSpans = text.getSpans(lineStart, lineEnd, ImageSpan::class.java)
                    if (imageSpans.isNotEmpty()) {
                        val imageSpan = imageSpans[0]
                        val x = paddingLeft.toFloat()
                        val y = layout.getLineBaseline(i) + paddingTop
                        imageSpan.draw(
                            canvas,
                            text,
                            lineStart,
                            lineEnd,
                            x,
                            0,
                            0,
                            y,
                            getSpannedPaint(text, lineStart)
                        )
                        var j = lineStart
                        while (j < lineEnd) {
                            val n = Character.charCount(Character.codePointAt(text, j))
                            // Skips code points covered by any of the line's ImageSpans, since the
                            // image already stands in for them.
                            if (imageSpans.none { j >= text.getSpanStart(it) && j < text.getSpanEnd(it) }) {
                                canvas.drawText(text, j, j + n, layout.getPrimaryHorizontal(j) + paddingLeft,
                                    baseY, getSpannedPaint(text, j))
                            }
                            j += n
                        }
                    } else {
                        // Same line rules as the String branch, but last lines and newline-ended
                        // lines still go through drawScaledText with isAlign false, which draws
                        // each code point with its own span paint and no extra gap.
                        if (alignOnlyOneLine && layout.lineCount == 1) {
                            drawScaledText(
                                canvas,
                                text,
                                lineStart,
                                lineEnd,
                                baseY,
                                StaticLayout.getDesiredWidth(text, lineStart, lineEnd, paint),
                                true
                            )
                        } else if (i == layout.lineCount - 1) {
                            drawScaledText(
                                canvas,
                                text,
                                lineStart,
                                lineEnd,
                                baseY,
                                StaticLayout.getDesiredWidth(text, lineStart, lineEnd, paint),
                                false
                            )
                            break
                        } else {
                            val desiredWidth =
                                StaticLayout.getDesiredWidth(text, lineStart, lineEnd, paint)
                            if (text[lineEnd - 1] == '\n') {
                                drawScaledText(canvas, text, lineStart, lineEnd, baseY, desiredWidth, false)
                            } else {
                                drawScaledText(canvas, text, lineStart, lineEnd, baseY, desiredWidth, true)
                            }
                        }
                    }
                }
            }
        } else {
            super.onDraw(canvas)
        }
    }

    /**
     * Splits the line into grapheme clusters with a character BreakIterator, so an emoji or a
     * letter with combining marks moves as one unit, then draws the clusters one by one with equal
     * gaps.
     */
    private fun drawScaledText(canvas: Canvas, line: String, baseLineY: Float, lineWidth: Float) {
        if (line.isEmpty()) return
        var x = paddingLeft.toFloat()

        val boundary = BreakIterator.getCharacterInstance().apply { setText(line) }
        var spacingCount = 0
        var start = boundary.first()
        var end: Int
        // The first pass only counts clusters; for example, "abc" gives boundaries 0, 1, 2, 3 and
        // a count of 3.
        while (boundary.next().also { end = it } != -1) {
            ++spacingCount
            start = end
        }
        // A single cluster has no gap to widen.
        if (spacingCount <= 1) {
            canvas.drawText(line, paddingLeft.toFloat(), baseLineY, paint)
        } else {
            // Spare width divided over the gaps: measuredWidth 340, paddings 20 and 20, lineWidth
            // 240 and 6 clusters give 60 / 5 = 12 px. A line wider than the space gives a negative
            // gap that pulls the clusters closer.
            val interval =
                (getMeasuredWidth() - lineWidth - paddingLeft - paddingRight) / (spacingCount - 1)
            start = boundary.first()
            while (start != -1) {
                end = boundary.next()
                if (end == -1) {
                    break
                }
                val character = line.substring(start, end)
                canvas.drawText(character, x, baseLineY, paint)
                // Each cluster advances x by its own width plus the gap, so the last cluster ends
                // near the right padding.
                x += StaticLayout.getDesiredWidth(character, paint) + interval
                start = end
            }
        }
    }

    /**
     * Steps through code points, not grapheme clusters as the String overload does, and measures
     * each code point with its own span paint.
     */
    private fun drawScaledText(canvas: Canvas, text: Spanned, start: Int, end: Int, baseLineY: Float,
                               lineWidth: Float, isAlign: Boolean) {
        val charCount = end - start
        if (charCount < 0) {
            return
        }
        var x = paddingLeft.toFloat()
        if (charCount == 0) {
            val textPaint = getSpannedPaint(text, start)
            canvas.drawText(text, start, end, x, baseLineY, textPaint)
            return
        }

        // Divides by the number of gaps between code points. Example: 60 px spare over 7 code
        // points gives 10 px each.
        val codePointCount = Character.codePointCount(text, start, end)
        // With isAlign false, or a single code point, the gap is 0 and the text keeps its natural
        // spacing.
        val charInterval = if (isAlign && codePointCount > 1) {
            (measuredWidth - lineWidth - paddingLeft - paddingRight) / (codePointCount - 1)
        } else {
            0f
        }

        // Each code point is measured and drawn separately with the paint of its own spans.
        var i = 0
        while (i < charCount) {
            val n = Character.charCount(Character.codePointAt(text, start + i))
            // Measuring with the span paint lets spans that change size, such as a larger text
            // size, move the next code point by the right amount.
            val charWidth = StaticLayout.getDesiredWidth(text, start + i, start + i + n,
                getSpannedPaint(text, start + i))
            val textPaint = getSpannedPaint(text, start + i)
            canvas.drawText(text, start + i, start + i + n, x, baseLineY, textPaint)
            x += charWidth + charInterval
            i += n
        }
    }

    /**
     * Builds a fresh TextPaint from the view's paint and lets every CharacterStyle on the
     * character at start update it, in the order getSpans returns them. Because it is a copy, span
     * styling never changes the view's own paint.
     */
    private fun getSpannedPaint(text: Spanned, start: Int): TextPaint {
        val paint = TextPaint()
        paint.set(this.paint)
        val characterStyles = text.getSpans(start, start + 1, CharacterStyle::class.java)
        if (characterStyles.isNotEmpty()) {
            for (style in characterStyles) {
                style.updateDrawState(paint)
            }
        }
        return paint
    }
}
