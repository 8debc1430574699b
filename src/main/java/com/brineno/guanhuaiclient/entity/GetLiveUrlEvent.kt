package com.brineno.guanhuaiclient.entity

// 获取直播地址事件
class GetLiveUrlEvent(val mediaName: String, val url: String)
