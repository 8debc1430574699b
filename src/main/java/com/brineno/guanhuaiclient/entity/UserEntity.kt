package com.brineno.guanhuaiclient.entity

/**
 * 用户信息（登录用户与圈子用户主页）
 */
data class UserEntity(
    val userId: String = "",
    var sname: String? = null,
    val nickName: String? = null,
    val headImg: String? = null,
    var mobile: String? = null,
    var qqOpenId: String? = null,
    var wxOpenId: String? = null,
    var tokenExpired: Long? = null,
    val followSum: Int = 0,
    val fansSum: Int = 0,
    var isFollow: Boolean = false,
    var followId: String? = null,
    val token: String? = null,
    var name: String? = null,
    var uploadFile: String? = null,
    var integral: Int = 0,
    var pwd: String? = null,
    var predesc: String? = null,
    var gender: Int = 0,
    var birthday: String? = null,
    var identity: Int = 0,
    var idCard: String? = null,
    var realName: String? = null,
    var factor: Int = 0
)
