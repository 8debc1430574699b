package com.dalrotia.client.ui.module_video

import com.brineno.guanhuaiclient.entity.ShootEntity
import com.dalrotia.client.net.IView

interface ShootSelectTopicView : IView {
    /** One page of the topics found. */
    fun getShootTopicList(data: ArrayList<ShootEntity>)
}
