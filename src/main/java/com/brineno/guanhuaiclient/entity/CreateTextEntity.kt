/*
 * Describes a text article record with content, credits, category, timing and status; every field
 * is required and non-null, and times are plain Strings.
 */
package com.brineno.guanhuaiclient.entity

/**
 * Each duration appears twice, as an Int and a String field; nothing here keeps them consistent.
 */
data class CreateTextEntity(
    val appId:Int,
    val attachmentUrl:String,
    val authorName:String,
    val categoryId:Int,
    val categoryName:String,
    val content:String,
    val contentDuration:Int,
    val contentDurationS:String,
    val createTime:String,
    val creatorUserName:String,
    val editorName:String,
    val id:String,
    val introductionDuration:Int,
    val introductionDurationS:String,
    val keyWords:String,
    val photographerName:String,
    val reporterName:String,
    val showTime:String,
    val showWay:Int,
    val status:Int,
    val title:String,
)
