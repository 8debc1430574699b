package com.brineno.guanhuaiclient.entity

// 商城登录信息, isPassword 为 0 时未设置支付密码
data class LoginMallEntity(
    val isPassword: Int? = null
)
