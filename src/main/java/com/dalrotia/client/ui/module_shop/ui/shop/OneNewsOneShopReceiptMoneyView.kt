package com.dalrotia.client.ui.module_shop.ui.shop

import com.brineno.guanhuaiclient.entity.StoreUserEntity
import com.dalrotia.client.net.IView

/**
 * The receipt presenter calls dissMissLoad when a scanCode request finishes.
 */
interface OneNewsOneShopReceiptMoneyView : IView{
    fun dissMissLoad()
    fun getUserInfo(data: StoreUserEntity)
}
