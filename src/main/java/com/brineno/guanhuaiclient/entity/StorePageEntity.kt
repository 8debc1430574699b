/*
 * Nests StoreInfo records under page.records; both levels may be null.
 */
package com.brineno.guanhuaiclient.entity

/**
 * 商城店铺分页
 */
data class StorePageEntity(
    val page: Page? = null
) {
    data class Page(
        val records: ArrayList<StoreInfo>? = null
    )
}
