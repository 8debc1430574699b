package com.brineno.guanhuaiclient.entity

// 消息分页结果
data class ImResponseData(
    val data: ImPageData
)
