package com.brineno.guanhuaiclient.entity

//审核记录流程
data class ReviewRecord(
    val process: Int,
    val taskStatus: Int
)
