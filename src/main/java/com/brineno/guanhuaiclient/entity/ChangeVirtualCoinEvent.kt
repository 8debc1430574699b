package com.brineno.guanhuaiclient.entity

// 是否使用虚拟币事件
class ChangeVirtualCoinEvent(val isUse: Boolean)
