package com.brineno.guanhuaiclient.entity

// oa模块-审批意见
class CommentData
