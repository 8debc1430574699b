package com.brineno.guanhuaiclient.entity

// 可申请的流程, metaInfo 为表单信息的 JSON 字符串
data class DataItemcwyz(
    val name: String? = null,
    val deploymentId: String? = null,
    val metaInfo: String? = null
)
