package com.brineno.guanhuaiclient.entity

/**
 * 我的店铺：店铺、今日与昨日的订单和金额、店铺虚拟币
 */
data class NewMyShopDataEntity(
    val shopList: ArrayList<Shop>? = null,
    val todayOrderNum: Int = 0,
    val todayAmount: String? = null,
    val beforeOrderNum: Int = 0,
    val beforeAmount: String? = null,
    val shopVirtualCoinInfoList: ArrayList<ShopVirtualCoinInfo>? = null
)
