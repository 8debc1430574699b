package com.brineno.guanhuaiclient.entity

/**
 * 流程审批意见列表
 */
data class TaskCommentData(
    val data: ArrayList<CommentData>? = null
)
