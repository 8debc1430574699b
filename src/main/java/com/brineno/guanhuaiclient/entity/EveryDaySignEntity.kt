package com.brineno.guanhuaiclient.entity

// 每日签到结果, intgralTotal 为签到后的积分总数
data class EveryDaySignEntity(
    val intgralTotal: Int = 0
)
