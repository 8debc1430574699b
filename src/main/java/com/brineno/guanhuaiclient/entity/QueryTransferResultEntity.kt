/*
 * Carries code, message and TransferResultData, each nullable and defaulting to null.
 */
package com.brineno.guanhuaiclient.entity

data class QueryTransferResultEntity(
    val code: Int? = null,
    val message: String? = null,
    val data: TransferResultData? = null
)
