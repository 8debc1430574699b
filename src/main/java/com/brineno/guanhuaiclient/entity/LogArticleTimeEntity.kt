/*
 * Holds an article log record with the same identity and article fields as LogArticleEntity, but a
 * duration in place of the event, type, column and subject fields.
 */
package com.brineno.guanhuaiclient.entity

/**
 * Duration is typed as a String and defaults to null.
 */
data class LogArticleTimeEntity(
    val appId: String,
    val tenantId: String,
    val ua: String,
    val deviceId: String,
    val os: String,
    val osVersion: String? = null,
    val brand: String? = null,
    val deviceModel: String? = null,
    val carrier: String? = null,
    val access: String? = null,

    val articleId: String? = null,
    val articleTitle: String? = null,
    val articlePublishTime: String? = null,
    val articleAuthor: String? = null,

    val duration: String? = null
)
