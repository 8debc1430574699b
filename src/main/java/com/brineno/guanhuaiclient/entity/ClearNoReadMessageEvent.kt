package com.brineno.guanhuaiclient.entity

// 清除未读消息事件
class ClearNoReadMessageEvent
