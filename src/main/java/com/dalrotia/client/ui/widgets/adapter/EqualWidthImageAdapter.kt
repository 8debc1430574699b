/*
 * Builds each grid cell in code as a square ImageView sized from the screen width, so no layout
 * resource is inflated. If the RecyclerView has no layout manager yet, a grid with spanCount
 * columns is set up on the first view-holder creation. Binding loads the image URL and makes a tap
 * open the whole list in the viewer at the tapped position.
 */
package com.dalrotia.client.ui.widgets.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.util.ImagePreviewer

/**
 * A grid of square images of equal width: the screen width less [horizontalPaddingDp] on each
 * side, shared by [spanCount] columns with [spacingDp] between them. A tap opens the images in the
 * image viewer.
 */
class EqualWidthImageAdapter(
    private val horizontalPaddingDp: Int,
    private val spanCount: Int,
    private val spacingDp: Int
) : BaseQuickAdapter<String, BaseViewHolder>(0) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        (parent as? RecyclerView)?.let {
            // A layout manager set by the caller is kept; only a missing one is replaced.
            if (it.layoutManager == null) it.layoutManager = androidx.recyclerview.widget.GridLayoutManager(context, spanCount)
        }
        // Example: a 1080 px screen at 3 px per dp, padding 15 dp, spacing 10 dp and 3 columns
        // gives dp2px(15*2 + 10*2 = 50) = 150 px, so each side is (1080 - 150) / 3 = 310 px.
        val size = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px((horizontalPaddingDp * 2 + spacingDp * (spanCount - 1)).toFloat())) / spanCount
        val imageView = ImageView(parent.context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        val params = ViewGroup.MarginLayoutParams(size, size)
        // The bottom margin gives the same spacing between rows.
        params.bottomMargin = SizeUtils.dp2px(spacingDp.toFloat())
        imageView.layoutParams = params
        return BaseViewHolder(imageView)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val imageView = holder.itemView as ImageView
        GlideEngine.getInstance().loadPhoto(context, item, imageView)
        imageView.setOnClickListener {
            // layoutPosition and the adapter's full data list let the viewer open on the tapped
            // picture and page through the others.
            ImagePreviewer.previewImageList(context, holder.layoutPosition, data, imageView)
        }
    }
}
