package com.brineno.guanhuaiclient.entity

/**
 * 新闻列表项
 */
data class NewsItem(
    val id: Long = 0,
    val title: String = "",
    val categoryId: Int = 0,
    val categoryName: String = "",
    val keyWords: String = "",
    val content: String = "",
    val introductionDuration: Int = 0,
    val contentDuration: Int = 0,
    val editorName: String = "",
    val authorName: String = "",
    val reporterName: String = "",
    val photographerName: String = "",
    val showTime: String = "",
    val showWay: Int = 0,
    val status: Int = 0,
    val attachmentUrl: String = "",
    val creatorUserId: Int = 0,
    val updateUserId: Int = 0,
    val createTime: String = "",
    val updateTime: String = "",
    val appId: Int = 0,
    val updateUserName: String = "",
    val creatorUserName: String = "",
    val isDeleted: Int = 0
)
