/*
 * Holds one reply as an immutable data class. Every property has a default, so an instance can be
 * built with no arguments. Only the reply files, file type, video thumbnail and user avatar may be
 * null; the other text fields default to an empty string.
 */
package com.brineno.guanhuaiclient.entity

data class ReplyEntity(
    val replyId: Int = 0,
    val disclosureId: Int = 0,
    val replyTitle: String = "",
    val replyContent: String = "",
    val replyFiles: String? = null,
    val fileType: String? = null,        // 文件类型
    val videoThumbnail: String? = null,  // 视频封面路径
    val deptId: Int = 0,
    val deptName: String = "",
    val userId: Int = 0,
    val userName: String = "",
    val userSource: String = "",
    val displayUserName: String = "",
    val userAvatar: String? = null,      // 用户头像路径
    val replyDate: String = "",
    val status: String = "",
    val publishFlag: String = ""
)
