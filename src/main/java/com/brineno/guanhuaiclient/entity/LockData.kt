/*
 * Holds a lock identifier and its locked flag, carried as the payload of LockSuccessData.
 */
package com.brineno.guanhuaiclient.entity

data class LockData(
    val lockId: String,
    val locked: Boolean
)
