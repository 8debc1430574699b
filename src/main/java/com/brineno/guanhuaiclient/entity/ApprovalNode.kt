package com.brineno.guanhuaiclient.entity

// oa模块-获取公文流转节点的参数
data class ApprovalNode(val processInstanceId: String)
