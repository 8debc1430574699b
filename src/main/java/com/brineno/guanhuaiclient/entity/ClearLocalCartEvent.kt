package com.brineno.guanhuaiclient.entity

// 清空本地购物车事件
class ClearLocalCartEvent
