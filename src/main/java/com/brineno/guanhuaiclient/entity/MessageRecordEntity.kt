package com.brineno.guanhuaiclient.entity

/**
 * 消息记录数据类
 */
data class MessageRecordEntity(
    val code: Int = 0,
    val msg: String = "",
    val data: MessageRecordListEntity? = null
)
