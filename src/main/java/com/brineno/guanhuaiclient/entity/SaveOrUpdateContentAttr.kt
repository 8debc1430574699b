/*
 * Bundles eight required string fields for content attributes; even the switch flags are strings.
 */
package com.brineno.guanhuaiclient.entity

data class SaveOrUpdateContentAttr(
    val accountId: String,
    val channelCode: String,
    val channelName: String,
    val frontType: String,
    val likesApproveSwitch: String,
    val likesSwitch: String,
    val relateContentId: String,
    val way: String
)
