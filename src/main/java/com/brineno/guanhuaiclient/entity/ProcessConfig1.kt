package com.brineno.guanhuaiclient.entity

/**
 * 按流程标识查询数据的条件
 */
data class ProcessConfig1(
    val modelKeys: List<String>
)
