package com.brineno.guanhuaiclient.entity

// 登录成功事件
class LoginSuccessEvent
