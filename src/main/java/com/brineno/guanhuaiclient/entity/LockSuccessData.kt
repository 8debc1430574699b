/*
 * Wraps one LockData payload with a response code, message, success flag and trace id.
 */
package com.brineno.guanhuaiclient.entity

data class LockSuccessData(
    val code: Int,
    val message: String,
    val success: Boolean,
    val traceId: String,
    val data: LockData
)
