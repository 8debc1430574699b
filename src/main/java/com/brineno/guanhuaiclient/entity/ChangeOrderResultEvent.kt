package com.brineno.guanhuaiclient.entity

// 订单变更结果事件
class ChangeOrderResultEvent(val mCartOrderEntity: CartOrderEntityStateEntity)
