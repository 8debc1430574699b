/*
 * Hosts each feed entry in a bare FrameLayout row and swaps the row's widget on every bind. It
 * keeps the video widgets now bound in a list, so onVideoReset can reach all of them.
 */
package com.dalrotia.client.ui

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrotia.client.ui.widgets.NewsNormalTitleVideoWidget

/** A list whose rows are the feed widgets [UiWidgetFactory] builds for each entry. */
class UiIWidgetInflateAdapter : BaseQuickAdapter<BaseWidgetData, BaseViewHolder>(0) {

    private val videoWidgets = ArrayList<NewsNormalTitleVideoWidget>()

    /**
     * The layout id 0 given to the base class is never inflated; each row starts as an empty
     * full-width frame that convert fills.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(FrameLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        })

    override fun convert(holder: BaseViewHolder, item: BaseWidgetData) {
        // A recycled row may still hold a video widget from its last entry. That widget leaves the
        // list and has its player reset before the row is cleared, so a row that scrolled away
        // keeps no running player.
        val row = holder.itemView as FrameLayout
        (row.getChildAt(0) as? NewsNormalTitleVideoWidget)?.let { videoWidgets.remove(it); it.videoReset(); it.resetPlayer() }
        row.removeAllViews()
        // An entry with no widget leaves the row empty.
        val widget = UiWidgetFactory.getUiWidget(context, item, null) ?: return
        if (widget is NewsNormalTitleVideoWidget) videoWidgets.add(widget)
        row.addView(widget)
    }

    /** Stops and resets the rows' video players. */
    fun onVideoReset() {
        videoWidgets.forEach {
            it.videoReset()
            it.resetPlayer()
        }
    }
}
