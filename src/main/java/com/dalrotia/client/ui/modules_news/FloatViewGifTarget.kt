/*
 * Glide target that hands a loaded GIF to the activity, keeping it in mGifDrawable and showing it
 * in ivGif.
 */
package com.dalrotia.client.ui.modules_news

import android.widget.ImageView
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.ImageViewTarget

class FloatViewGifTarget(private val activity: CommonNewsDetailsActivity, view: ImageView) : ImageViewTarget<GifDrawable>(view) {

    override fun setResource(resource: GifDrawable?) {
        activity.mGifDrawable = resource
        activity.mViewBinding.ivGif.setImageDrawable(resource)
        // Playback starts only when a non-null drawable arrives.
        resource?.start()
    }
}
