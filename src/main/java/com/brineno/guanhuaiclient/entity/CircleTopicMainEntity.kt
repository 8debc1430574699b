package com.brineno.guanhuaiclient.entity

// 话题主页
data class CircleTopicMainEntity(
    val topicName: String = "",
    val topicDesc: String = "",
    val topicHeadImg: String = "",
    val topicBackImg: String = "",
    val zanSum: Int = 0,
    val imgTextSum: Int = 0,
    val videoSum: Int = 0
)
