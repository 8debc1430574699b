/*
 * Wraps one optional name, which is null when no value is given.
 */
package com.brineno.guanhuaiclient.entity

data class PosOrderPrintEntity(
    val name: String? = null
)
