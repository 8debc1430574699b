package com.brineno.guanhuaiclient.entity

/**
 * 新闻列表响应
 */
data class NewsListResponse(
    val msg: String = "",
    val code: Int = 0,
    val data: NewsPageData = NewsPageData()
)
