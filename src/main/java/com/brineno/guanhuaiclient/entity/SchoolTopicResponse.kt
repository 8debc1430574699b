package com.brineno.guanhuaiclient.entity

// 接口响应实体类
data class SchoolTopicResponse(
    val pageNum: Int,
    val pageSize: Int,
    val total: Int,
    val pages: Int,
    val rows: MutableList<SchoolTopicEntity>
)
