package com.brineno.guanhuaiclient.entity

/**
 * 活动信息
 */
data class ActivityRecordBaseInfo(
    val id: Int = 0,
    val name: String = "",
    val type: Int = 0,
    val beginTime: String = "",
    val endTime: String = "",
    val backgroundImage: String = "",
    val coverImage: String = "",
    val description: String = "",
    val publicityTime: String = "",
    val sortNo: Int = 0,
    val isPublish: Int = 0,
    val status: Int = 0,
    val link: String = "",
    val appId: Int = 0,
    val creator: String = "",
    val modifier: String = "",
    val createdTime: String = "",
    val modifiedTime: String = "",
    val version: Int = 0,
    val extension: String = "",
    val deleted: Int = 0,
    val lotteryType: Int = 0
)
