package com.brineno.guanhuaiclient.entity

// 版本更新信息, updateType: 0 不提示, 2 强制更新
data class AppVersion(
    val versionCode: String = "",
    val updateType: String? = null,
    val downloadUrl: String? = null
)
