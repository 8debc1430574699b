/*
 * One class under a topic: its ids, code, display name, cover image and sort position.
 */
package com.brineno.guanhuaiclient.entity

data class SchoolClassEntity(
    val classId: Int,
    val topicId: Int,
    val classCode: String,
    val className: String,
    val coverImg: String,
    val classSort: Int
)
