/*
 * Carries a token with a message, code, user and official ids, and categories.
 */
package com.brineno.guanhuaiclient.entity

data class CbTokenData(
    val msg: String,
    val officialId: Int,
    val initPwdFlag: Any? = null,
    val code: Int,
    val systemCategory: List<String>,
    val userId: Int,
    val token:String
)
