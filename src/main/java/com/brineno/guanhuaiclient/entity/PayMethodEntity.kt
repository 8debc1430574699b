package com.brineno.guanhuaiclient.entity

import java.util.ArrayList

//可支付的支付方式
data class PayMethodEntity(
    val id: Int = 0,
    val payOrder: ArrayList<PayMethodVirtualCoin> = arrayListOf()
)
