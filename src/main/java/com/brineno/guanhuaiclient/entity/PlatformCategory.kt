package com.brineno.guanhuaiclient.entity

/**
 * 工作台平台分类
 */
data class PlatformCategory(
    val categoryCode: String, // 分类代码
    val categoryName: String, // 分类名称
    val platformList: List<Platform> // 分类下的平台
)
