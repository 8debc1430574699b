package com.dalrotia.client.ui.module_shop.ui.shop

import com.brineno.guanhuaiclient.entity.StoreUserEntity
import com.dalrotia.client.net.IView

/**
 * The receipt presenter calls dismissLoad when a scanCode request finishes.
 */
interface OneNewsOneShopReceiptMoneyView : IView{
    fun dismissLoad()
    fun getUserInfo(data: StoreUserEntity)
}
