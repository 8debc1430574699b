package com.brineno.guanhuaiclient.entity

import com.dalrotia.client.widget.CommonCommentLayout

/**
 * 发送评论
 */
class SendCommentEvent(
    val content: String,
    val contId: String,
    val dataObjId: String,
    val title: String,
    val listener: CommonCommentLayout.CommentSuccessListener?
)
