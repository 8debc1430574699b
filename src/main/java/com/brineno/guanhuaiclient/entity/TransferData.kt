package com.brineno.guanhuaiclient.entity

/**
 * 转账数据
 */
data class TransferData(
    val transferBillNo: String? = null,
    val outBillNo: String? = null,
    val createTime: String? = null,
    val state: String? = null,
    val packageInfo: String? = null
)
