package com.brineno.guanhuaiclient.entity

/**
 * 发送消息实体类
 * @param code 消息返回code
 * @param msg 消息返回提示
 * @param data 消息体
 */
data class SendMessageEntity(
    val code: Int = 0,
    val msg: String = "",
    val data: MessageEntity? = null
)
