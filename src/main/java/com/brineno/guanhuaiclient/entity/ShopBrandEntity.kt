/*
 * Pairs a brand id with an optional name, and both default, so no arguments are needed.
 */
package com.brineno.guanhuaiclient.entity

data class ShopBrandEntity(
    val id: Int = 0,
    val name: String? = null
)
