package com.brineno.guanhuaiclient.entity

// 桐豆明细: type 1 充值, 2 到店消费, 4 兑换, 其他为转账; income 为 "1" 时是收入
data class BeanRecordEntity(
    val type: String? = null,
    val shopName: String? = null,
    val userName: String? = null,
    val income: String? = null,
    val topUp: String? = null,
    val creationTime: String? = null
)
