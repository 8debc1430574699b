/*
 * Pairs an unlimited flag with an optional maximum stock.
 */
package com.brineno.guanhuaiclient.entity

data class SkuStockResult(val isUnlimited: Boolean, val maxStock: Int?)
