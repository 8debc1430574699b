package com.brineno.guanhuaiclient.entity

/**
 * 公文附件；url 为 "add" 时是添加按钮
 */
data class OtherFile(
    val name: String = "",
    val url: String = "",
    val size: Long = 0,
    val status: String = ""
)
