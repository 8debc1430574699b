/*
 * Fills the activity's recommendRead container with widgets built from recommendation data; an
 * empty list leaves the container as it was.
 */
package com.dalrotia.client.ui.modules_news

import android.view.View
import android.widget.LinearLayout
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.ui.UiWidgetFactory

internal class RecommendWidgetLoader(private val activity: CommonNewsDetailsActivity) : (ArrayList<BaseWidgetData>) -> Unit {
    override fun invoke(list: ArrayList<BaseWidgetData>) {
        if (list.isNotEmpty()) {
            activity.binding.recommendRead.visibility = View.VISIBLE
            // One layout params object is shared by every added view: full width, with height
            // fitted to content.
            val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
            list.forEach { data ->
                val view = UiWidgetFactory.getUiWidget(activity, data, null)
                // Items for which the factory returns null are skipped, so fewer views than list
                // items may be added.
                if (view != null) {
                    activity.binding.recommendRead.addView(view, params)
                }
            }
        }
    }
}
