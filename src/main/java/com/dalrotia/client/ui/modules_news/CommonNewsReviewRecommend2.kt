/*
 * Fills the activity's recommended-reading area when invoked with widget data: it tints the
 * divider line with the theme color, shows the area and appends one full-width view per buildable
 * item.
 */
package com.dalrotia.client.ui.modules_news

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.LinearLayout
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.ui.UiWidgetFactory
import com.dalrotia.client.util.AppInfoUtils

internal class CommonNewsReviewRecommend2(private val activity: CommonNewsReviewActivity) :
    Function1<ArrayList<BaseWidgetData>, Unit> {
    override fun invoke(data: ArrayList<BaseWidgetData>) {
        // An empty list changes neither the area nor the line.
        if (data.isNotEmpty()) {
            AppInfoUtils.getAppTheme()?.themeColor?.let {
                // A null or empty color keeps the line's current background.
                if (it.isNotEmpty()) {
                    activity.binding.line.background = ColorDrawable(Color.parseColor(it))
                }
            }
            activity.binding.recommendRead.visibility = View.VISIBLE
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            data.forEach { widgetData ->
                val widgetView = UiWidgetFactory.getUiWidget(activity, widgetData, null)
                // Views go in list order, and null factory results are skipped.
                widgetView?.let { activity.binding.recommendRead.addView(it, lp) }
            }
        }
    }
}
