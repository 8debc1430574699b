/*
 * Holds one article's record as read-only values: its title, category, text, staff names, display
 * settings, status, creator and updater audit fields, and its review records; the introduction and
 * content durations appear twice, as Int and as String fields.
 */
package com.brineno.guanhuaiclient.entity

/**
 * Every field is a non-null val with no default, so each one must be supplied whenever an instance
 * is built.
 */
data class ArticleData(
    val id: String,//文章id
    val title: String,//标题
    val categoryId: Int,
    val categoryName: String,//文章类别
    val keyWords: String,
    val content: String,//文章内容
    val introductionDuration: Int,
    val contentDuration: Int,
    val introductionDurationS: String,
    val contentDurationS: String,
    val editorName: String,//剪辑名称
    val authorName: String,//作者名称
    val reporterName: String,//记者名称
    val photographerName: String,//摄影名称
    val showTime: String,//展示时间
    val showWay: Int,//展示方式
    val status: Int,
    val attachmentUrl: String,
    val creatorUserId: Long,
    val updateUserId: Long,
    val createTime: String,
    val updateTime: String,
    val appId: Int,
    val updateUserName: String,
    val creatorUserName: String,
    val isDeleted: Int,
    val reviewRecordList: List<ReviewRecord>
)
