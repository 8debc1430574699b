package com.brineno.guanhuaiclient.entity

/**
 * 话题广场的话题详情
 */
data class ReportThemeEntity(
    val themeName: String? = null,
    val themeResume: String? = null,
    val themeBackground: String? = null,
    val themePortrait: String? = null,
    val like: Int? = null,
    val posting: Int? = null,
    val number: Int? = null
)
