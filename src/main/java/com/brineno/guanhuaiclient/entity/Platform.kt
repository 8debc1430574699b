package com.brineno.guanhuaiclient.entity

/**
 * 平台实体类
 */
data class Platform(
    val platformCode:String, // 应用平台代码
    val platformName: String, // 平台名称
    val platformType: Int, // 平台类型
    val platformIcon: String, // 平台图标
    val platformUrl: String, // 平台应用地址
    val properties: String, // 平台应用配置
    var categoryCode:String, // 所属分类代码
    val categoryName: String, // 所属分类名称
    val categoryIcon: String, // 分类图标
    val categorySort:Int, // 分类排序
)
