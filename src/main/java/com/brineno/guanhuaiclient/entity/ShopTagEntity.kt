/*
 * Pairs a tag name with its id, both null when absent.
 */
package com.brineno.guanhuaiclient.entity

data class ShopTagEntity(
    val tagName : String? = null,
    val id: Int? = null
)
