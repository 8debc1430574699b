/*
 * Pairs a code and message with an optional cart order payload.
 */
package com.brineno.guanhuaiclient.entity

data class PosCartOrderEntityStateEntity(
    val code: Int? = null,
    val message: String? = null,
    val data: PosCartOrderEntity? = null
)
