/*
 * Builds a feed widget's view by finding the ViewBinding class a subclass gives as VB and calling
 * that class's static inflate through reflection, then adds the inflated root at full width. When
 * baseData is given, a tap routes in this order: the outside link, then the review screen, then
 * the details page. Title helpers put red tag chips, built as spans, in front of the text.
 * Subclasses fill in content through setData.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.util.NewsDetailsPageUtil
import java.lang.reflect.ParameterizedType

/**
 * Base of the feed widgets. The layout is inflated from the binding type VB and held in this
 * vertical box. A widget made for one item opens that item when tapped: its outside link in
 * OutLinkActivity, its review screen while it is under review, or its details page.
 */
abstract class BaseWidget<VB : ViewBinding>(
    context: Context,
    @JvmField val baseData: BaseWidgetData? = null
) : LinearLayout(context) {

    /**
     * Set once in init, which runs before any subclass initializer, so subclasses can already use
     * it in their own init blocks.
     */
    @JvmField
    val binding: VB

    init {
        orientation = VERTICAL
        // Calls VB's generated static inflate(LayoutInflater, ViewGroup, boolean) with
        // attachToParent false, so the root is added below with match-parent width.
        @Suppress("UNCHECKED_CAST")
        binding = bindingClass(javaClass).getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, LayoutInflater.from(context), this, false) as VB
        addView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Only a widget given data is clickable; without data no listener is set.
        baseData?.let { data -> setOnClickListener { open(data) } }
    }

    fun getBinding(): VB = binding

    fun getBaseData(): BaseWidgetData? = baseData

    abstract fun setData(data: WidgetData)

    /** Whether a line is drawn under the widget. */
    open fun needDividingLine(): Boolean = true

    /**
     * Returns 16 for every widget, and being final it cannot be overridden.
     */
    fun getTitleFontSize(): Float = 16f

    /** Videos and audios carry a tag before their title. */
    fun canShowObjTag(dataObjId: Int?): Boolean =
        dataObjId == DataObjectId.TYPE_VIDEO.value || dataObjId == DataObjectId.TYPE_AUDIO.value

    fun setTextViewLeftTagDrawable(tv: TextView, title: String) {
        // Example: a video item titled "A" shows a chip " 视频 ", a space, and then "A"; other types
        // show the plain title.
        tv.text = withTags(title, listOfNotNull(objTag()))
    }

    /** The review state's tag, then the type's tag. */
    fun setTextViewLeftTwoDrawable(tv: TextView, title: String) {
        // statusFlag comes first when present; if both tags are null this is the plain title.
        tv.text = withTags(title, listOfNotNull(baseData?.statusFlag, objTag()))
    }

    /**
     * The JvmName keeps these extension forms from clashing on the JVM with the two-argument
     * methods, which take the same parameter types.
     */
    @JvmName("setTagDrawableOf")
    fun TextView.setTextViewLeftTagDrawable(title: String) = setTextViewLeftTagDrawable(this, title)

    @JvmName("setTwoDrawableOf")
    fun TextView.setTextViewLeftTwoDrawable(title: String) = setTextViewLeftTwoDrawable(this, title)

    /**
     * Uses baseData's type; canShowObjTag applies the same rule to any id it is given.
     */
    private fun objTag(): String? = when (baseData?.dataObjId) {
        DataObjectId.TYPE_VIDEO.value -> "视频"
        DataObjectId.TYPE_AUDIO.value -> "音频"
        else -> null
    }

    private fun withTags(title: String, tags: List<String>): CharSequence {
        val text = SpannableStringBuilder()
        tags.forEach { tag ->
            val start = text.length
            // Each chip is a space, the tag and a space, all with a red background and white text;
            // the space appended after it is left unstyled to separate chips from each other and
            // from the title. Example: "音频" styles offsets 0 to 4, and the title starts at 5.
            text.append(" ").append(tag).append(" ")
            text.setSpan(BackgroundColorSpan(Color.parseColor("#E20012")), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text.setSpan(ForegroundColorSpan(Color.WHITE), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text.append(" ")
        }
        return text.append(title)
    }

    private fun open(data: BaseWidgetData) {
        // An outside link takes priority, even for items under review.
        if (!data.extLink.isNullOrEmpty()) {
            ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                .withString("title", data.title.toString())
                .withString("linkUrl", data.extLink)
                .navigation()
        } else if (data.isReview && context is android.app.Activity) {
            NewsDetailsPageUtil.instance.jumpToDetailsPageReview(
                context as android.app.Activity, data.statusFlag ?: "", data.dataObjId, data.id
            )
        } else {
            NewsDetailsPageUtil.instance.jumpToDetailsPageByContentId(
                data.dataObjId, data.id, data.contId, data.modelType, data.channelId, data.columnId
            )
        }
    }

    private companion object {
        /** The binding class that a subclass gives as VB, walking up the class chain. */
        fun bindingClass(cls: Class<*>): Class<*> {
            // Walks up from the runtime class until it finds a class whose generic superclass is
            // BaseWidget<...>, and returns that type argument. Example: for NewsWidget :
            // MidWidget() with MidWidget : BaseWidget<XBinding>, NewsWidget's supertype is plain
            // MidWidget, so the loop moves on to MidWidget and returns XBinding.
            var c: Class<*> = cls
            while (c.superclass != null) {
                val t = c.genericSuperclass
                if (t is ParameterizedType && t.rawType == BaseWidget::class.java) {
                    // If the type argument is itself a type variable, as in a subclass that stays
                    // generic in VB, the cast throws ClassCastException.
                    return t.actualTypeArguments[0] as Class<*>
                }
                c = c.superclass
            }
            // Reached only when no class in the chain extends BaseWidget with a type argument, for
            // example a raw subclass.
            throw IllegalStateException("${cls.name} gives no binding type")
        }
    }
}
