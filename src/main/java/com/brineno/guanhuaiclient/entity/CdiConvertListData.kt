/*
 * Holds a cdi amount and an optional list of convert items.
 */
package com.brineno.guanhuaiclient.entity

data class CdiConvertListData(
    val cdiAmount: Int = 0,
    val list: List<CdiConvertItem>? = null
)
