package com.brineno.guanhuaiclient.entity

// 圈子
data class CircleEntity(
    val circleId: String? = null,
    val circleName: String? = null,
    val circleDesc: String? = null,
    val circleHeadImg: String? = null,
    val circleBackImg: String? = null,
    var isFollow: Boolean = false,
    var followId: String? = null,
    val likeSum: Int = 0,
    val contentSum: Int = 0,
    val topicSum: Int = 0,
    val topicList: ArrayList<TopicEntity>? = null
)
