package com.dalrotia.client.ui.module_shop.ui.vip

import com.dalrotia.client.net.IView

/**
 * The presenter calls dismissLoad from each request's finished callback.
 */
interface OneNewsOneShopBuyVipView : IView {

    fun dismissLoad()

}
