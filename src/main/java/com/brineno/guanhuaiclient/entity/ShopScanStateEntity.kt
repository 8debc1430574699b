/*
 * Carries a code, a message and an optional VirtualCoinListData payload, all null by default.
 */
package com.brineno.guanhuaiclient.entity

data class ShopScanStateEntity(
    val code: Int? = null,
    val message: String? = null,
    val data: VirtualCoinListData? = null
)
