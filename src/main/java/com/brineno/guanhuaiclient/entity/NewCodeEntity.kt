package com.brineno.guanhuaiclient.entity

/**
 * 生成的付款/提货码
 * @param data 码内容
 * @param extraData 自提订单的码和自提点
 */
data class NewCodeEntity(
    val code: Int = 0,
    val message: String? = null,
    val data: String? = null,
    val extraData: ExtraData? = null
) {
    data class ExtraData(
        val qrcode: String? = null,
        val selfPickup: SelfPickupEntity? = null
    )
}
