package com.brineno.guanhuaiclient.entity

// 扫码结果事件
class CameraScanResult(val result: String)
