/*
 * Holds one user's account record; expiry, lock and enabled states are kept as strings, and params
 * may be null.
 */
package com.brineno.guanhuaiclient.entity

data class CurrentUserInfoData(
    val appId: Int,
    val params: Map<String, Any>?,
    val userId: Int,
    val loginName: String,
    val accountExpired: String,
    val accountLocked: String,
    val accountEnabled: String,
    val userName: String,
    val avatar: String,
    val password: String,
    val admin: Boolean,
    val officialAdmin: Boolean
)
