package com.brineno.guanhuaiclient.entity

//支付状态
data class PayMethodState(
    val code: Int = 0,
    val message: String = ""
)
