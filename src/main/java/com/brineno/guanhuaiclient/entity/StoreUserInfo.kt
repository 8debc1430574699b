package com.brineno.guanhuaiclient.entity

/**
 * 商城登录结果：商城令牌与融媒体 id
 */
data class StoreUserInfo(
    val code: Int = 0,
    val msg: String? = null,
    val token: String? = null,
    val mediaId: String? = null
)
