package com.brineno.guanhuaiclient.entity

/**
 * 积分任务
 * @param overed 已完成次数
 * @param totalTime 每日可完成次数
 */
data class TaskEntity(
    val taskName: String? = null,
    val overed: Int = 0,
    val totalTime: Int = 0,
    val integralReward: Int = 0,
    val integralToplimit: Int = 0
)
