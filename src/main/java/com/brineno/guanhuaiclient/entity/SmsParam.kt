package com.brineno.guanhuaiclient.entity

/**
 * 发送短信验证码请求体；mobile 为加密后的手机号
 */
data class SmsParam(
    val mobile: String?
)
