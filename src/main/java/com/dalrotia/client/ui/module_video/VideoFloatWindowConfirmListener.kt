/*
 * Handles the float-window confirm dialog. On confirm, it looks up the detail cached for the
 * activity's last position and starts a floating player at the current playback position. The
 * activity finishes only when the window is actually shown. Cancel does nothing.
 */
package com.dalrotia.client.ui.module_video

import com.brineno.guanhuaiclient.entity.ArticleDetailEntity
import com.dalrotia.client.ui.popup.page.DefaultListener
import com.dalrotia.client.ui.widgets.FloatWindowManager

class VideoFloatWindowConfirmListener(
    private val activity: OneNewsVideoListActivity
) : DefaultListener {
    override fun clickConfirm(content: String) {
        val entity: ArticleDetailEntity? = activity.articleDetailMap[activity.lastPosition]
        // With no cached detail at that position, confirm has no effect.
        if (entity!=null){
            if(FloatWindowManager.getInstance(activity).showFloatWindow(
                    entity.videoUrl ?: "",
                    entity.title,
                    entity.id.toString(),
                    entity.dataObjId.toString(),
                    activity.currentPosition)){
                activity.finish()
            }
        }
    }

    override fun clickCancel() {
    }

}
