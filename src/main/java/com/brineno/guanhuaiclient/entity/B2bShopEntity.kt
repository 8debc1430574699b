/*
 * Wraps a code, message and nullable shop group data; every field has a default, so it builds with
 * no arguments.
 */
package com.brineno.guanhuaiclient.entity

data class B2bShopEntity(
    val code: Int = 0,
    val message: String = "",
    val data: ShopGroupData? = null
)
