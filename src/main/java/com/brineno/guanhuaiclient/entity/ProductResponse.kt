/*
 * Wraps a code and message around one required SchoolProductResponse payload.
 */
package com.brineno.guanhuaiclient.entity

data class ProductResponse(
    val code: Int,
    val message: String,
    val data: SchoolProductResponse
)
