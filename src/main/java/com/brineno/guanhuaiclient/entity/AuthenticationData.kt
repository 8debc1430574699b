/*
 * Holds a token expiry string plus two token strings that default when omitted.
 */
package com.brineno.guanhuaiclient.entity

data class AuthenticationData(
    val token_expire:String,
    val accessToken:String="",//认证凭证
    val token:String=""//认证凭证
)
