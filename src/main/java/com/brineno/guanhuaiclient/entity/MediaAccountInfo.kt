/*
 * Bundles a message, an integer code and one MediaAccountInfoData payload into a single immutable
 * value.
 */
package com.brineno.guanhuaiclient.entity

data class MediaAccountInfo(
    val msg: String,
    val code: Int,
    val data: MediaAccountInfoData
)
