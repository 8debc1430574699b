/*
 * Immutable content record; every field is nullable without a default, so each must be passed,
 * even as null.
 */
package com.brineno.guanhuaiclient.entity

data class ContentInfo(
    val contentsectionType: String?,
    val contentsectionId: String?,
    val contentsectionName: String?,
    val contentId: Int?,
    val contentType: Int?,
    val contentOffName: Int?,
    val contentTitle: String?,
    val isRecommend: String?
)
