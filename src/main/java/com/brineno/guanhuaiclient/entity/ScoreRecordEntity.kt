package com.brineno.guanhuaiclient.entity

/**
 * 积分明细
 * @param integral 本条记录的积分变化, 支出为负
 */
data class ScoreRecordEntity(
    val taskName: String? = null,
    val integral: Int = 0,
    val createTime: String? = null
)
