/*
 * Models a login result in which only initPwdFlag may be null, so every other field must be
 * supplied.
 */
package com.brineno.guanhuaiclient.entity

data class LoginTokenApiResponse(
    val msg: String,
    val initPwdFlag: String?,
    val code: Int,
    val systemCategory: List<String>,
    val userId: Int,
    val token: String,
    val officialId: Int
)
