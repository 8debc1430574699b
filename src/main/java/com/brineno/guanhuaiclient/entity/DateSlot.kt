package com.brineno.guanhuaiclient.entity

// 自提日期及可选时间段
data class DateSlot(
    val date: String? = null,
    val week: String? = null,
    val timeList: ArrayList<String>? = null,
    var isSelect: Boolean = false
)
