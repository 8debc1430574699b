package com.brineno.guanhuaiclient.entity

// 业务事件
// 满足梯度的结算事件
class BusinessRuleCartBuyEvent(
    val mAddCartEntity: AddCartEntity
)
