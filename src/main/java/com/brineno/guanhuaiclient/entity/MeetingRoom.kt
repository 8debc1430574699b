package com.brineno.guanhuaiclient.entity

/**
 * 预锁会议室请求体
 */
data class MeetingRoom(
    val meetingRoomCode: String,
    val startTime: String,
    val endTime: String
)
