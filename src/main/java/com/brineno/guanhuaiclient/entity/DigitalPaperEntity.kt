package com.brineno.guanhuaiclient.entity

// 数字报
data class DigitalPaperEntity(
    val paperID: String? = null,
    val paperName: String? = null,
    val coverImg: String? = null
)
