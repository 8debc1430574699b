package com.brineno.guanhuaiclient.entity

/**
 * OA 应用入口
 */
data class OaViewData(
    val oaName: String? = null,
    val oaIcon: String? = null,
    val oaCode: String = ""
)
