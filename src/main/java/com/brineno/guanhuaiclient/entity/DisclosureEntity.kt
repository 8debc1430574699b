/*
 * Holds one disclosure record as an immutable value: its content and attached files, the
 * publishing user, an optional department or user assignment, its status, the latest reply, and
 * optional completion counts and ratio.
 */
package com.brineno.guanhuaiclient.entity

/**
 * Every parameter has a default, so a no-argument constructor exists; assignment, reply and count
 * fields default to null rather than zero, keeping absent values distinct from real ones.
 */
data class DisclosureEntity(
    val disclosureId: String = "",
    val disclosureTitle: String = "",  // 标题
    val disclosureContent: String = "",  //内容
    val disclosureFiles: String = "",  //文件
    val fileType: String = "",  //文件类型
    val videoThumbnail: String = "",  //视频缩略图
    val mobile: String = "",
    val publishUserId: Int = 0,  //发布用户id
    val publishUserName: String = "",  //发布用户名称
    val publishUserAvatar: String? = null,  //发布用户头像
    val publishDate: String = "",  //发布时间
    val assignDeptId: Int? = null,  //指派部门id
    val assignDeptName: String? = null,  //指派部门名称
    val assignUserId: Int? = null,  //指派用户id
    val assignUserName: String? = null,  //指派用户名称
    val tempWaitUserId: String? = null,   // 主动分发的目标用户id集合
    val tempWaitUserName: String? = null,  //主动分发的目标用户名称集合
    val status: Int = 0,  //当前状态
    val statusStr: String = "",  //状态
    val publishFlag: String = "",
    val replyDate: String? = null,  //回复时间
    val latestReply: ReplyEntity? = null,  // 最新回复内容
    val appId: Int = 0,
    val assignCount: Int? = null,
    val finishCount: Int? = null,
    val finishRatio: Double? = null,
    val finishRatioStr: String? = null,
    val rank: Int? = null) : java.io.Serializable
