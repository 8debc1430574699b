package com.brineno.guanhuaiclient.entity

/**
 * 图文直播列表
 */
data class TextLiveListEntity(
    val list: ArrayList<TextLiveEntity>? = null
)
