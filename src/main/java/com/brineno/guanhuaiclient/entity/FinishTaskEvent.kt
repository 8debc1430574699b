package com.brineno.guanhuaiclient.entity

// 完成任务事件
class FinishTaskEvent
