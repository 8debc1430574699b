/*
 * List item for a multi-type adapter: itemType returns type, which picks among the add, image,
 * video, audio and video-cover kinds, and the defaults build an add item.
 */
package com.brineno.guanhuaiclient.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class SelectImageEntity(
        val type: Int = 1,
        var path: String? = null,
        var url: String = "",
        var progress: Int = 0
) : MultiItemEntity {

    companion object {
        const val TYPE_ADD = 1
        const val TYPE_IMG = 2
        const val TYPE_VIDEO = 3
        const val TYPE_AUDIO = 4
        const val TYPE_VIDEO_COVER = 5
    }

    override val itemType get() = type
}
