package com.brineno.guanhuaiclient.entity

/**
 * 报料/话题广场请求参数: 按选题查报料列表、选题详情, 按报料 id 查详情、点赞和关注
 */
data class TopicParamEntity(
    var themeId: Int? = null,
    var reportId: String? = null,
    var orderBy: Int? = null,
    var pageNum: Int? = null,
    var pageSize: Int? = null
)
