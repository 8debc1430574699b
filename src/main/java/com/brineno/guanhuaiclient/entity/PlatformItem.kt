package com.brineno.guanhuaiclient.entity

/**
 * Only the creator and updater fields are nullable; params is typed Any.
 */
data class PlatformItem(
    val appId: Int,
    val updateBy: String?, // 更新者
    val updateTime: String?, // 更新时间
    val params: Any, // 请求参数
    val id: Int,
    val way: Int,
    val code: String, // 应用渠道码
    val logImg: String, // 应用图片地址
    val wayName: String, // 应用渠道码名
    val type: String, // 类型
    val config: String, // 配置
    val createBy: String?, // 创建者
    val createTime: String? // 创建时间
)
