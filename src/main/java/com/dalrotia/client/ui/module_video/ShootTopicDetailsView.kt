package com.dalrotia.client.ui.module_video

import com.brineno.guanhuaiclient.entity.ShootEntity
import com.dalrotia.client.net.IView

interface ShootTopicDetailsView : IView {
    /** The topic's header: cover, counts, title and introduction. */
    fun getShootTopicDetails(data: ShootEntity)

    /** One page of the topic's videos. */
    fun getShootTopicVideo(data: ArrayList<ShootEntity>)
}
