/*
 * Holds a code, a message and string data, each null unless supplied.
 */
package com.brineno.guanhuaiclient.entity

data class PosOrderPrint(
    val code: Int? = null,
    val message: String? = null,
    val data: String? = null
)
