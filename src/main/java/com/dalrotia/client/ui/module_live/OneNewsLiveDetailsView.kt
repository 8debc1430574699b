package com.dalrotia.client.ui.module_live

import com.brineno.guanhuaiclient.entity.LiveDetailEntity
import com.dalrotia.client.net.IView

interface OneNewsLiveDetailsView : IView {
    /** The live item: title, cover, state and stream. */
    fun getLiveDetail(data: LiveDetailEntity)
}
