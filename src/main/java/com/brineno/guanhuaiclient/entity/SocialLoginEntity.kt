/*
 * A login response: code and message, and under data the user, defaulting to an empty UserEntity,
 * and the token expiry.
 */
package com.brineno.guanhuaiclient.entity

/**
 * 第三方登录/绑定手机号结果
 */
data class SocialLoginEntity(
    val code: Int = 0,
    val msg: String? = null,
    val data: Data? = null
) {
    data class Data(
        val user: UserEntity = UserEntity(),
        val token_expire: Long? = null
    )
}
