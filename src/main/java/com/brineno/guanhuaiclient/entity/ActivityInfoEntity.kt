package com.brineno.guanhuaiclient.entity

/**
 * 活动信息
 */
data class ActivityInfoEntity(
    val id: Int? = null,
    var name: String? = null,
    var type: Int? = null,
    var status: Int? = null,
    var beginTime: String? = null,
    var description: String? = null,
    var endTime: String? = null,
    var coverImage: String? = null,
    var extension: String? = null,
    var isOut: Int = 1
)
