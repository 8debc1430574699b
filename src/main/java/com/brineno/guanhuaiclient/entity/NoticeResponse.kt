package com.brineno.guanhuaiclient.entity

/**
 * 通知公告详情的应答
 */
class NoticeResponse(val data: NoticeData = NoticeData())
