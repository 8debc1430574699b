package com.brineno.guanhuaiclient.entity

// 接口响应实体类
data class SchoolProductResponse(
    val pageNum: Int,
    val pageSize: Int,
    val total: Int,
    val pages: Int,
    val rows: List<SchoolProductEntity>
)
