/*
 * Pairs a goodsId with an Int quantity, and both are required and non-null.
 */
package com.brineno.guanhuaiclient.entity

data class PreDecreaseItem(
    val goodsId: String,
    val quantity: Int,
)
