package com.brineno.guanhuaiclient.entity

/**
 * 未读消息数
 */
class MessageEvent(val unreadCount: Int)
