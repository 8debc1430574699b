package com.brineno.guanhuaiclient.entity

// 确认下单事件
class ConfirmOrderEvent
