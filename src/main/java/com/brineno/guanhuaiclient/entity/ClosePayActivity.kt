package com.brineno.guanhuaiclient.entity

// 关闭支付页面事件
class ClosePayActivity
