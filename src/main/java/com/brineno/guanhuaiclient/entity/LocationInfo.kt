package com.brineno.guanhuaiclient.entity

// 定位信息
data class LocationInfo(
    val city: String? = null,
    val district: String? = null
)
