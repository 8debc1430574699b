package com.brineno.guanhuaiclient.entity

// oa模块-请假锁定参数
data class ApplyLeaveDays(
    val applyLeaveDays: Double,
    val leaveType: Int,
    val startTime: String,
    val endTime: String
)
