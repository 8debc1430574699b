package com.brineno.guanhuaiclient.entity

// oa模块-请假天数计算结果: whether the days may be typed (true) or follow from the dates
data class LeaveResponse(val data: Boolean? = null)
