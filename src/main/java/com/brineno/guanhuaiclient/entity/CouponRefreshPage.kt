package com.brineno.guanhuaiclient.entity

// 优惠券刷新事件: isPlatform true 带平台券数量 availCoupon, false 带店铺券数量 availStoreCoupon
class CouponRefreshPage(val isPlatform: Boolean, val count: Int)
