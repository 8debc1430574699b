package com.brineno.guanhuaiclient.entity

// 业务事件
// 订单变更结果事件
class BusinessChangeOrderResultEvent(val mCartOrderEntity: CartOrderEntityStateEntity)
