/*
 * Holds one ranked help request entry: its id, title, rank and sequence tag.
 */
package com.brineno.guanhuaiclient.entity

data class HelpNewRankListEntity(
    val disclosureId: Int? = null,
    val disclosureTitle: String = "",
    val rank: Int = 0,
    val tag: Int = 0 // 序列

)
