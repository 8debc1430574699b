/*
 * Scan-pay result: a code, a message and an optional VirtualCoinSummary, which is null by default.
 */
package com.brineno.guanhuaiclient.entity

data class ScanPayResultEntity(
    val code: Int = 0,
    val message: String = "",
    val data: VirtualCoinSummary? = null
)
