package com.brineno.guanhuaiclient.entity

// 评论点赞结果
class CommentLike
