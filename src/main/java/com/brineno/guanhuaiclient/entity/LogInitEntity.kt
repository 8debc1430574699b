/*
 * Holds app, tenant and device identifiers with optional device details; its fields match
 * LogExitAppEntity's except that it has no duration.
 */
package com.brineno.guanhuaiclient.entity

data class LogInitEntity(
    val appId: String,
    val tenantId: String,
    val ua: String,
    val deviceId: String,
    val os: String,
    val osVersion: String? = null,
    val brand: String? = null,
    val deviceModel: String? = null,
    val carrier: String? = null,
    val access: String? = null
)
