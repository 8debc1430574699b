package com.brineno.guanhuaiclient.entity

import java.util.ArrayList

// 确认订单
data class CartOrderEntity(
    val id: Int = 0,
    val category: String? = null,
    var receiveWay: String? = null,
    val cartPromotionItemList: ArrayList<CartPromotionItem>? = null,
    val availVirtualCoinList: ArrayList<AvailVirtualCoin>? = null,
    val calcAmount: CalcAmount? = null,
    val umsMemberReceiveAddress: ShopAddressEntity? = null,
    val selfPickup: SelfPickupEntity? = null,
    val pickupType: Int? = null,
    var pickupTime: String? = null,
    val slotList: ArrayList<DateSlot>? = null
) {
    // 订单金额
    data class CalcAmount(
        val totalAmount: String? = null,
        val payAmount: String? = null,
        val freightAmount: String? = null
    )
}
