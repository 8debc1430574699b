package com.brineno.guanhuaiclient.entity

/**
 * 审批通过/驳回提交的数据
 */
class OaCompleteData(val taskId: String = "", val reason: String = "")
