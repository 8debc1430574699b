/*
 * Declares callbacks for clicks on an image (with its view), a video, or space.
 */
package com.dalrotia.client.ui.module_shop.listener

import android.view.View

interface OnMessageInteractionListener {
    fun onImageClicked(imageUrl: String, sharedView: View)
    fun onVideoClicked(videoUrl: String, thumbnailUrl: String)
    fun onSpaceClicked()
}
