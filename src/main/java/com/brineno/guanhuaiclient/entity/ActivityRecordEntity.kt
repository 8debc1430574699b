/*
 * Holds one record row; every field has a default, so it can be built with no arguments.
 */
package com.brineno.guanhuaiclient.entity

data class ActivityRecordEntity(
    val id: String = "",
    val activityId: Int = 0,
    val signId: Int = 0,
    val createdTime: String = "",
    val modifiedTime: String = "",
    val userId: Int = 0,
    val status: Int = 0,
    val reason: String = "",
    val activityBaseInfo: ActivityRecordBaseInfo? = null
)
