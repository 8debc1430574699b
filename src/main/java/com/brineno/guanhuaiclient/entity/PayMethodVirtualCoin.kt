package com.brineno.guanhuaiclient.entity

/**
 * 可支付的虚拟币，按支付优先顺序排列
 */
data class PayMethodVirtualCoin(
    val virtualCoinId: Int = 0,
    val virtualCoinName: String? = null,
    val amount: String? = null
)
