/*
 * Pairs a guarantee name with its description, both defaulting to empty.
 */
package com.brineno.guanhuaiclient.entity

data class ProductServiceEntity(
    val guaranteeName: String = "",
    val guaranteeDesc: String = ""
)
