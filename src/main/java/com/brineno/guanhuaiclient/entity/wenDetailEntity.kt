package com.brineno.guanhuaiclient.entity

/**
 * 收文详情
 */
data class wenDetailEntity(
    val data: DataEntity? = null
) {
    class DataEntity
}
