/*
 * Holds a response message, a numeric code and a list of platform items.
 */
package com.brineno.guanhuaiclient.entity

data class PlatformResponse(
    val msg: String,
    val code: Int,
    val data: List<PlatformItem>
)
