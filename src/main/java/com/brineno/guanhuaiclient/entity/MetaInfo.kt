package com.brineno.guanhuaiclient.entity

/**
 * 流程元数据（由 metaInfo JSON 字符串解析）
 */
data class MetaInfo(
    val formKey: String? = null
)
