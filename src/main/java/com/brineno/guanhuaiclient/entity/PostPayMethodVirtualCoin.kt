/*
 * Pairs an id that defaults to an empty string with an optional payOrder.
 */
package com.brineno.guanhuaiclient.entity

data class PostPayMethodVirtualCoin(
    val id: String = "",
    val payOrder: String? = null
)
