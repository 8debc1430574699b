package com.brineno.guanhuaiclient.entity

/**
 * 流程详情
 */
data class ProcessDetailByCondition(
    val data: DetailData? = null
)
