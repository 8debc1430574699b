/*
 * Shows a carousel built once in init from the constructor data. The image ratio helper turns
 * sectionCarouselSize into a size whose height is set on the pager. BannerAdapter then supplies
 * one full-size, center-cropped ImageView per entry of sectionCarouselList. setData does nothing,
 * so the banner keeps the data it was built with.
 */
package com.dalrotia.client.ui.widgets.banner

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.ShopCarouselEntity
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.databinding.LayoutNormalBannerWidgetBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.ImageRatioHelper
import com.dalrotia.client.ui.widgets.BaseWidget

/**
 * 轮播图: one page per picture of the data's carousel list, as tall as its carousel size code
 * makes it at the screen's width. The widget itself opens nothing when tapped.
 */
class NormalBannerWidget(context: Context, val data: BaseWidgetData) :
    BaseWidget<LayoutNormalBannerWidgetBinding>(context) {

    init {
        val size = ImageRatioHelper.getBannerImageRatioSize(data.sectionCarouselSize)
        // Only the height is changed; the width comes from the layout.
        binding.vpBanner.layoutParams.height = size.height
        // A null list gives an adapter with no pages rather than a crash.
        binding.vpBanner.adapter = BannerAdapter(data.sectionCarouselList ?: arrayListOf())
    }

    override fun setData(data: WidgetData) {
    }

    /**
     * Returning false tells the base widget that this banner needs no dividing line.
     */
    override fun needDividingLine(): Boolean {
        return false
    }

    /**
     * Each page is a bare ImageView, and binding only loads the entry's carousel image into it.
     */
    class BannerAdapter(private val list: List<ShopCarouselEntity>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val image = ImageView(parent.context)
            // Pages match the parent so each one fills the pager at the height set in init.
            image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            // An anonymous holder is enough because the item view is the ImageView itself.
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            GlideEngine.getInstance().loadPhoto(holder.itemView.context, list[position].carousel, holder.itemView as ImageView)
        }

        /**
         * The page count follows the list given at construction; the list is never replaced.
         */
        override fun getItemCount(): Int = list.size
    }
}
