package com.brineno.guanhuaiclient.entity

/**
 * 转账响应数据
 */
data class TransferResultData(
    val mchid: String,
    val transferBillNo: String,
    val outBillNo: String,
    val appid: String,
    val state: String,
    val transferAmount: Int,
    val transferRemark: String,
    val openid: String,
    val createTime: String,
    val updateTime: String
)
