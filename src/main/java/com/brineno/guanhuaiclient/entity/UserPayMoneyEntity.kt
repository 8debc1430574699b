package com.brineno.guanhuaiclient.entity

/**
 * 最近一次成功的扫码付款：付款码、时间（毫秒）和金额
 */
data class UserPayMoneyEntity(
    val code: String,
    val time: Long,
    val money: String
)
