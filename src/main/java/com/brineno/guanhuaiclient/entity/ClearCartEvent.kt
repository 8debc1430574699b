package com.brineno.guanhuaiclient.entity

// 清空购物车事件
class ClearCartEvent(val isRefresh: Boolean = true)
