/*
 * Serves a ViewPager one full-size ImageView per ArticleImage. The view is added to the container
 * when the page is created and removed when it is destroyed. A tap opens every image of the set in
 * the viewer, starting at that page.
 */
package com.dalrotia.client.ui.widgets.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.brineno.guanhuaiclient.entity.ArticleImage
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.util.ImagePreviewer

/**
 * The pages of a picture set, one image each; a tap opens the set in the image viewer at that
 * image.
 */
class MoreImageAdapter(private val context: Context, private val images: ArrayList<ArticleImage>) : PagerAdapter() {

    override fun getCount(): Int = images.size

    /**
     * instantiateItem returns the ImageView itself as the page key, so identity comparison is
     * enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        // A null image URL is passed to the loader as an empty string.
        GlideEngine.getInstance().loadPhoto(context, images[position].imgUrl ?: "", imageView)
        imageView.setOnClickListener {
            // Null URLs become empty strings rather than being dropped, so each index still
            // matches its page position.
            ImagePreviewer.previewImageList(context, position, images.map { it.imgUrl ?: "" }, imageView)
        }
        container.addView(imageView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The object is the ImageView returned by instantiateItem.
        container.removeView(`object` as View)
    }
}
