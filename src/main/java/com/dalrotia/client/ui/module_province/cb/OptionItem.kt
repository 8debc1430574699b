package com.dalrotia.client.ui.module_province.cb

//平台账号数据结构
data class OptionItem(
    val appId: String,
    val name: String,
    val platformUrl: String,
    val accountId: Long
)
