/*
 * Groups a cart order's id, category, receive way, promotion items and String total amount.
 */
package com.brineno.guanhuaiclient.entity

import java.util.ArrayList

data class PosCartOrderEntity(
    val id: Int = 0,
    val category: String?=null,
    var receiveWay: String?=null,
    val cartPromotionItemList: ArrayList<CartPromotionItem>?=null,
    val totalAmount:String?=null
)
