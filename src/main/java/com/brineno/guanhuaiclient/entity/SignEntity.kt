package com.brineno.guanhuaiclient.entity

/**
 * 一周签到中的一天
 * @param dayOfWeek 1-7 对应周一到周日
 * @param isToday 0 不是今天
 */
data class SignEntity(
    val dayOfWeek: Int = 0,
    val isToday: Int = 0,
    val signState: Boolean = false,
    val score: Int = 0,
    val rewardScore: Int = 0
)
