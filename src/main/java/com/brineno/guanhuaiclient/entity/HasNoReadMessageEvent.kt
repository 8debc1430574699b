package com.brineno.guanhuaiclient.entity

// 有未读消息事件
class HasNoReadMessageEvent
