/*
 * Builds one spannable string from an optional subject, the content and the tags, and gives the
 * subject and each non-blank tag a colored, non-underlined ClickableSpan. Each call to
 * setContentAndTags replaces the whole text. The listener fields are read only when a span is
 * tapped, so they may be set before or after the text.
 */
package com.dalrotia.client.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View

/**
 * A post title: "#subject#" in front of the content and each tag as "#tag" after it, both
 * tappable. A tag tap reports the tag's index in the list given to setContentAndTags.
 */
class TagTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : FontTextView(context, attrs, defStyleAttr) {

    private var tagClickListener: OnTagClickListener? = null
    private var subjectClickListener: OnSubjectClickListener? = null
    private val tagColor = Color.parseColor("#3E77D6")

    fun setTagClickListener(listener: OnTagClickListener) {
        tagClickListener = listener
    }

    fun setSubjectClickListener(listener: OnSubjectClickListener) {
        subjectClickListener = listener
    }

    fun setContentAndTags(content: String, tags: List<String>, subject: String?) {
        val builder = SpannableStringBuilder()
        // isNullOrEmpty lets a blank subject through, so "  " still yields a tappable "#  #".
        if (!subject.isNullOrEmpty()) {
            append(builder, "#$subject#") { subjectClickListener?.onSubjectClick() }
            builder.append(' ')
        }
        builder.append(content)
        // index also counts skipped blank tags: for ["a", " ", "b"] the text ends "#a #b" and
        // tapping "#b" reports 2.
        tags.forEachIndexed { index, tag ->
            if (tag.isNotBlank()) {
                builder.append(' ')
                append(builder, "#${tag.trim()}") { tagClickListener?.onTagClick(index) }
            }
        }
        // ClickableSpans get no taps without LinkMovementMethod.
        movementMethod = LinkMovementMethod.getInstance()
        text = builder
    }

    private fun append(builder: SpannableStringBuilder, text: String, onClick: () -> Unit) {
        // start is taken before appending so the span covers exactly this text;
        // EXCLUSIVE_EXCLUSIVE keeps later appends at its edges outside it.
        val start = builder.length
        builder.append(text)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()

            override fun updateDrawState(ds: TextPaint) {
                ds.color = tagColor
                ds.isUnderlineText = false
            }
        }, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
