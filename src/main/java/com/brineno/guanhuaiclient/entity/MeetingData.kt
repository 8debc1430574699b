package com.brineno.guanhuaiclient.entity

/**
 * 日程提醒
 */
data class MeetingData(
    val topic: String? = null,
    val startTime: String? = null
)
