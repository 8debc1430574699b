/*
 * Holds a code, a message and PayEntity data, all required and non-null.
 */
package com.brineno.guanhuaiclient.entity

data class PrepayResponse(
    val code: Int,
    val message: String,
    val data: PayEntity
)
