package com.brineno.guanhuaiclient.entity

// 购物车结算事件
class CartBuyEvent
