package com.brineno.guanhuaiclient.entity

/**
 * 用户的虚拟币余额
 */
data class VirtualCoinEntity(
    val virtualCoinName: String? = null,
    val amount: String? = null,
    val totalAmount: String? = null
)
