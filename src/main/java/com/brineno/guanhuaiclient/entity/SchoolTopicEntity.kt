package com.brineno.guanhuaiclient.entity

// 单个购物主题
data class SchoolTopicEntity(
    val topicId: Int,                               // 主题ID
    val topicCode: String,                          // 主题编号
    val topicName: String,                          // 主题名称
    val coverImg: String,                           // 主题封面图
    val topicSort: Int,                             // 排序
    val classList: MutableList<SchoolClassEntity>  // 每个主题下的分类
)
