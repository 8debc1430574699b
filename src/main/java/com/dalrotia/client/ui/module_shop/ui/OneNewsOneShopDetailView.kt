package com.dalrotia.client.ui.module_shop.ui

import com.dalrotia.client.net.IView

/**
 * Detail screen contract; implementers add dismissLoad to the IView members.
 */
interface OneNewsOneShopDetailView : IView {
    fun dismissLoad()
}
