package com.brineno.guanhuaiclient.entity

/**
 * 活动列表信息
 */
data class ActivityListEntity(
    var rows: ArrayList<ActivityInfoEntity> = ArrayList()
)
