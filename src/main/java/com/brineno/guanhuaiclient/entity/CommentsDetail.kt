/*
 * Holds one comment, its reply target, like state and nested replies of the same type; only isLike
 * and createUserAvatar can be reassigned.
 */
package com.brineno.guanhuaiclient.entity

/**
 * child is nullable, and num defaults to 0 when omitted.
 */
data class CommentsDetail(
    val createBy: String,
    val createTime: String,
    val id: String,
    val pid: String,
    val repComId: String,
    val dataObjId: String,
    val objectTitle: String,
    val comLevel: String,
    val comCont: String,
    val status: String,
    val likeNum: String,
    val topStatus: String,
    val createId: String,
    val contId: String,
    val repComUserId: String,
    val repComUserName: String,
    val repComUserUploadFile: String,
    val isVirtual: String,
    val uploadFile: String,
    val num: Int = 0,
    var isLike: Boolean,
    val likes: String,
    var createUserAvatar: String,
    val child: List<CommentsDetail>?
)
