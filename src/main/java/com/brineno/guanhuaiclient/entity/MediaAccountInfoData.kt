/*
 * Holds one media account's details as a flat, immutable record of integer codes, counters and
 * text fields, and every field must be given when an instance is built.
 */
package com.brineno.guanhuaiclient.entity

/**
 * As a data class, equals, hashCode and copy cover all 25 constructor properties.
 */
data class MediaAccountInfoData(
    val id: Int,
    val mediaType: Int,
    val classId: Int,
    val name: String,
    val logUrl: String,
    val description: String,
    val createId: Int,
    val createBy: String,
    val createTime: String,
    val updateTime: String,
    val status: Int,
    val approveStatus: Int,
    val shareUrl: String,
    val appId: Int,
    val phone: String,
    val userId: Int,
    val userName: String,
    val delFlag: String,
    val uuid: String,
    val contact: String,
    val card: String,
    val cardImg: String,
    val likeNum: Int,
    val viewNum: Int,
    val commentNum: Int
)
