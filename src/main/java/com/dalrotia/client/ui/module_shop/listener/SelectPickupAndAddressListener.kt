package com.dalrotia.client.ui.module_shop.listener

import com.brineno.guanhuaiclient.entity.SelfPickupEntity
import com.brineno.guanhuaiclient.entity.ShopAddressEntity

/**
 * Tells the screen that opened an order popup which address or pickup point was chosen.
 */
interface SelectPickupAndAddressListener {
    fun onSelectAddress(address: ShopAddressEntity)
    fun onSelectPickup(pickup: SelfPickupEntity)
}
