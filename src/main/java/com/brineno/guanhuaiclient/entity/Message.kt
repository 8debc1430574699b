package com.brineno.guanhuaiclient.entity

/**
 * OA 消息列表项
 */
data class Message(
    val id: Int = 0,
    val title: String? = null,
    val summary: String? = null,
    val pushTime: String? = null,
    val read: Boolean = false,
    val msgType: Int = 0
)
