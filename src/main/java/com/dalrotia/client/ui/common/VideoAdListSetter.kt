/*
 * Stores a received list of launch videos through AppInfoUtils.setVideoAdList.
 */
package com.dalrotia.client.ui.common

import com.brineno.guanhuaiclient.entity.LaunchVideoEntity
import com.dalrotia.client.util.AppInfoUtils

object VideoAdListSetter : (ArrayList<LaunchVideoEntity>) -> Unit {
    override fun invoke(videoList: ArrayList<LaunchVideoEntity>) {
        // An empty list is skipped, so this call leaves the stored video list unchanged.
        if (videoList.isNotEmpty()) {
            AppInfoUtils.setVideoAdList(videoList)
        }
    }
}
