package com.brineno.guanhuaiclient.entity

/**
 * 保存手机信息的实体
 */
data class DeviceInfoEntity(
    val id: Int? = null,
    val userId: Int? = null,
    val deviceId: String? = null,
    val os: String? = null,
    val modifiedTime: String?= null,
    val brand: String? = null,
    val deviceModel: String? = null,
    val location: String? = null
)
