package com.brineno.guanhuaiclient.entity

/**
 * 短视频频道列表
 * @param radian 列表圆角
 */
data class ShortVideoEntity(
    val radian: Int? = null,
    val rows: ArrayList<BaseWidgetData>? = null
)
