package com.brineno.guanhuaiclient.entity

/**
 * 科目响应实体类
 */
data class SubjectResponse(
    val msg: String,
    val total: Int,
    val code: Int,
    val rows: List<SubjectTreeNode> = emptyList(),
    val pageNum: Int
)
