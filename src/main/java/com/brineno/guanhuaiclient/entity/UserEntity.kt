package com.brineno.guanhuaiclient.entity

/**
 * 用户信息（登录用户与圈子用户主页）
 */
data class UserEntity(
    val userId: String = "",
    val sname: String? = null,
    val nickName: String? = null,
    val headImg: String? = null,
    val mobile: String? = null,
    var qqOpenId: String? = null,
    var wxOpenId: String? = null,
    var tokenExpired: Long? = null,
    val followSum: Int = 0,
    val fansSum: Int = 0,
    var isFollow: Boolean = false,
    var followId: String? = null
)
