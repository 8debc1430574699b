/*
 * Holds app, tenant and device identifiers plus optional device details and a duration, all as
 * strings; only the first five fields are required.
 */
package com.brineno.guanhuaiclient.entity

data class LogExitAppEntity(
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
    val duration: String? = null
)
