package com.brineno.guanhuaiclient.entity

// 应用颜色配置
class AppColorEntity
