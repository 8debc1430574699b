package com.brineno.guanhuaiclient.entity

// 选择话题事件
class ChooseTopicEvent(val topicId: String, val topicName: String)
