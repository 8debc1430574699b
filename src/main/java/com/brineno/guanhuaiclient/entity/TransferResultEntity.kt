package com.brineno.guanhuaiclient.entity

/**
 * 转账结果实体
 */
data class TransferResultEntity(
    val code: Int? = null,
    val message: String? = null,
    val data: TransferData? = null
)
