package com.brineno.guanhuaiclient.entity

/**
 * 积分任务列表
 * @param integralBeansRate 积分兑换豆的比例
 */
data class TaskListEntity(
    val integralBeansRate: Int = 0,
    val rows: ArrayList<TaskEntity> = arrayListOf()
)
