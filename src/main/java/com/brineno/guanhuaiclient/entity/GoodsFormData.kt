/*
 * Bundles an importance level, a list of GoodsItem entries and a remark.
 */
package com.brineno.guanhuaiclient.entity

data class GoodsFormData(
    val importantLevel: Int,
    val list: List<GoodsItem>,
    val remark: String
)
