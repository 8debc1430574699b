package com.brineno.guanhuaiclient.entity

/**
 * 消息发送者
 */
data class User(
    val name: String? = null,
    val avatar: String? = null
)
