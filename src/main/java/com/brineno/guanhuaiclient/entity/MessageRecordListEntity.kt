package com.brineno.guanhuaiclient.entity

/**
 * 消息记录列表数据类
 */
data class MessageRecordListEntity(
    val pageNum: Int = 0,
    val pageSize: Int = 0,
    val total: Int = 0,
    val pages: Int = 0,
    val rows: ArrayList<MessageEntity>? = null
)
