/*
 * Holds one article log record: the app, tenant, user agent, device and OS values are required,
 * while device, network, article and event details are optional.
 */
package com.brineno.guanhuaiclient.entity

/**
 * Every optional field defaults to null, so a caller passes only the values it has. Equality, copy
 * and toString cover all fields.
 */
data class LogArticleEntity(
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

        val eventType: String? = null,
        val articleType: String? = null,
        val ownColumn: String? = null,
        val ownSubject: String? = null
)
