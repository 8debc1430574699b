package com.brineno.guanhuaiclient.entity

// 退出登录事件
class LogoutEvent
