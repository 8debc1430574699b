package com.brineno.guanhuaiclient.entity

/**
 * 新闻列表分页数据
 */
data class NewsPageData(
    val pageNum: Int = 0,
    val pageSize: Int = 0,
    val total: Int = 0,
    val pages: Int = 0,
    val rows: List<NewsItem> = emptyList()
)
