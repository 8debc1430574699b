/*
 * On confirm, moves the video at the activity's lastPosition into a float window, using its cached
 * detail from articleDetailMap and the current playback position. Nothing happens when no detail
 * is cached for that position, and cancel does nothing.
 */
package com.dalrotia.client.ui.module_video

import com.dalrotia.client.ui.popup.page.DefaultListener
import com.dalrotia.client.ui.widgets.FloatWindowManager

class OpenFloatWindowListener(
    private val activity: OneNewsVideoListStyle2Activity
) : DefaultListener {

    override fun clickConfirm(content: String) {
        val articleDetail =
            activity.articleDetailMap.get(activity.lastPosition)
        if (articleDetail != null) {
            if (FloatWindowManager.getInstance(activity)
                    .showFloatWindow(
                        articleDetail.videoUrl ?: "",
                        articleDetail.title,
                        articleDetail.id.toString(),
                        articleDetail.dataObjId.toString(),
                        activity.currentPosition
                    )
            ) {
                // The activity closes only when the float window opened, handing playback over
                // from currentPosition.
                activity.finish()
            }
        }
    }

    override fun clickCancel() {}
}
