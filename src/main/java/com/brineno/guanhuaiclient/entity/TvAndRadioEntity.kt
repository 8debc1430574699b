/*
 * Holds one channel or live-stream record as nullable values; only isChecked and isIndent are
 * mutable, and every other field is read-only.
 */
package com.brineno.guanhuaiclient.entity

/**
 * Only isChecked and isIndent have defaults, so callers must pass every other field; equals and
 * hashCode include both mutable fields, so changing them changes equality.
 */
data class TvAndRadioEntity(
    val channelId: String?,
    val channelName: String?,
    val stareamingAddress: String?,
    val pullingCurrentAddress: String?,
    val backImg: String?,
    var isChecked: Boolean = false,
    var isIndent: Int = 0,
    val appId: String?,
    val createBy: String?,
    val createTime: String?,
    val endTime: String?,
    val id: String?,
    val title: String?,
    val userId: String?,
    val liveType: String?,
    val liveName: String?,
    val shareUrl: String?,
    val liveDescription: String?,
    val liveStatus: String?,
    val liveReleaseStatus: String?,
    val startTime: String?,
    val liveUrl: String?,
    val livePushUrl: String?,
    val liveRtmpUrl: String?,
    val liveFlvUrl: String?,
    val liveM3u8Url: String?,
    val uuid: String?,
    val coverImgUrl: String?,
    val programStatus:Int?
    )
