/*
 * Nests the news records under page.records, each with id, title, picture and creation time; every
 * level may be null.
 */
package com.brineno.guanhuaiclient.entity

/**
 * 商城资讯分页
 */
data class StoreNewsPageEntity(
    val page: Page? = null
) {
    data class Page(
        val records: ArrayList<NewsInfo>? = null
    )

    data class NewsInfo(
        val id: Int? = null,
        val title: String? = null,
        val pictureUrl: String? = null,
        val creationTime: String? = null
    )
}
