package com.brineno.guanhuaiclient.entity

/**
 * 通知公告详情
 */
data class NoticeData(
    val title: String? = null,
    val pushTime: String? = null,
    val content: String? = null,
    val coverImageUrl: String? = null,
    val attachmentList: ArrayList<Attachment> = arrayListOf()
) {
    /**
     * 公告附件
     */
    data class Attachment(
        val name: String = "",
        val attachmentUrl: String = ""
    )
}
