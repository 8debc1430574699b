package com.dalrotia.client.ui.module_live.fragment

import com.brineno.guanhuaiclient.entity.TextLiveEntity
import com.dalrotia.client.net.IView

interface OneNewsLiveLineView : IView {
    /** A page of the live lines: the first page on refresh, the next one on load-more. */
    fun getRealTimeStreamList(isLoadMore: Boolean, data: ArrayList<TextLiveEntity>)

    /** The request is over. */
    fun dismissLoad()
}
