/*
 * Pairs a message and numeric code with user data that can be null, so check data before reading
 * user fields.
 */
package com.brineno.guanhuaiclient.entity

data class CurrentUserInfoResponse(
    val msg: String,
    val code: Int,
    val data: CurrentUserInfoData?
)
