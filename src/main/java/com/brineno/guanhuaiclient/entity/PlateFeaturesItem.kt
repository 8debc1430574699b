package com.brineno.guanhuaiclient.entity

/**
 * 板块功能菜单项
 * @param featuresType 功能类型
 * @param featuresUrlType 跳转类型
 * @param featuresInUrl 跳转参数（栏目 id 等）
 */
data class PlateFeaturesItem(
    var featuresTitle: String? = null,
    var featuresIcon: String? = null,
    var featuresType: String? = null,
    var featuresUrlType: String? = null,
    var featuresInUrl: String? = null
)
