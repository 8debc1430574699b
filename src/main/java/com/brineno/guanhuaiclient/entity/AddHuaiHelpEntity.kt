package com.brineno.guanhuaiclient.entity

/**
 * Every field defaults to null, so an empty instance needs no arguments.
 */
data class AddHuaiHelpEntity (
    // 标题
    var disclosureTitle: String? = null,
    // 内容
    var disclosureContent: String? = null,
    // 文件
    var disclosureFiles: String? = null,
    // 文件类型 0 图片 1 视频
    var fileType: Int? = null,
    // 视频缩略图
    var videoThumbnail: String? = null
)
