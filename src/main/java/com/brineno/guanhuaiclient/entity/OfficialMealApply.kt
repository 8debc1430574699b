/*
 * Holds one record's fields as a single immutable value. Every field has a default, so it can be
 * built with no arguments. Time and count fields are plain strings, and nothing here parses or
 * checks them.
 */
package com.brineno.guanhuaiclient.entity

data class OfficialMealApply(
    val processId: Int = 0,
    val oaName: String = "",
    val oaCode: String = "",
    val modelKey: String = "",
    val applyUserName: String = "",
    val allPersonStandard: String = "",
    val allPerson: String = "",
    val applyUserAvatar: String = "",
    val startTime: String = "",
    val endTime: String = "",
    val status: Int = 0,
    val formData: String = "",
    val mealTime: String = "",
    val isOutTime: String = "",
    val orderCode: String = "",
    val mealAddress: String = "",
    val mealName: String = "",
    val reason: String = ""
)
