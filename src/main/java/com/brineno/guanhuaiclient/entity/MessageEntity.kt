package com.brineno.guanhuaiclient.entity

/**
 * 客服消息
 * type 1：文字 2：图片 3：视频 4：语音
 */
data class MessageEntity(
    val sessionId: String = "",
    val sessionKey: String = "",
    val senderId: String = "",
    val senderName: String? = null,
    val senderAvatar: String? = null,
    val content: String = "",
    val type: Int = 0,
    val createdTime: String = ""
)
