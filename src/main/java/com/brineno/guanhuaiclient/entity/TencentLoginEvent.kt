package com.brineno.guanhuaiclient.entity

/**
 * 第三方登录回调结果
 */
class TencentLoginEvent(val success: Boolean, val code: String?, val type: String)
