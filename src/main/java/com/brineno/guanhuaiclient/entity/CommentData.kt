package com.brineno.guanhuaiclient.entity

// oa模块-审批意见
data class CommentData(val userName: String? = null, val message: String? = null, val time: String? = null)
